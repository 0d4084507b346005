/*
 * Plays chat voice messages one after another through a single AudioPlayerManager and passes
 * playback events on to registered listeners. play takes a list whose first message decides what
 * happens. If it is the same message as the current one, playback stops. If it has a local file,
 * the queue starts at once. Otherwise it is downloaded on an IO thread, its path is saved to
 * Realm, and it is played on the main thread. playIndex moves through the list by starting the
 * next index from each completion callback. Playing an unread message, or failing to play or
 * download one, clears its unread flag in Realm through TaskRunner, which keeps it out of the
 * queue that loadUnreadAudios builds.
 */
package com.lorrarex.kratos.chat.manager;

import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.data.api.socket.request.ChatType;
import com.lorrarex.kratos.util.StorageUtil;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.util.audio.AudioPlayerManager;

import io.realm.RealmResults;
import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import rx.Observable;

public class ChatAudioService {

    /**
     * Created on the first getInstance call. The listener list, current message and queue are
     * shared by every caller.
     */
    private static ChatAudioService instance;
    /**
     * The message now playing or being downloaded, or null when idle. Its id is compared so that a
     * repeated play becomes a stop.
     */
    private Message currentMessage;
    private final List<PlayListener> listeners = new ArrayList<>();
    /**
     * Queue built by loadUnreadAudios. The same list object is handed to play, which keeps it as
     * the queue it walks.
     */
    private List<Message> audioMessages = new ArrayList<>();
    private AudioPlayerManager player;

    private ChatAudioService() {
        player = AudioPlayerManager.onPause();
    }

    public static ChatAudioService getInstance() {
        if (instance == null) {
            instance = new ChatAudioService();
        }
        return instance;
    }

    public void play(List<Message> messages) {
        // The list must not be empty. Only its first element is checked, and playback always
        // starts at index 0.
        final Message message = messages.get(0);
        if (currentMessage != null && currentMessage.getId().equals(message.getId())) {
            stop();
            return;
        }
        // Releases whatever is playing before switching, so one message plays at a time.
        stop();
        currentMessage = message;
        if (!TextUtils.isEmpty(message.getLocalAudioPath()) && new File(message
                .getLocalAudioPath()).exists()) {
            playIndex(messages, 0);
        }
        else {
            // The downloaded file is named after the local id, so local id abc gives abc.mp3.
            // Without a local id, a millisecond timestamp is used.
            String localId;
            if (!TextUtils.isEmpty(message.getLocalId())) {
                localId = message.getLocalId() + ".mp3";
            }
            else {
                localId = System.currentTimeMillis() + ".mp3";
            }
            // The download runs on the IO scheduler and its result arrives on the Android main
            // thread. On success the path is saved and playback starts; on failure FAIL is
            // reported.
            Observable.from(DataClient.downloadAudioAsync
                    (message, StorageUtil.audioDirPath, localId))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(rx.schedulers.Schedulers.io()).subscribe(
                    p -> {
                        final Message msg = p;
                        persistPathAndPlay(messages, msg);
                    },
                    p -> {
                        final Throwable msg = p;
                        handleError(message, msg);
                    });
        }
    }


    /**
     * Writes the downloaded file path into the message's Realm object inside one transaction on
     * the default Realm, closes that Realm, then starts the list from index 0.
     */
    private void persistPathAndPlay(List messages, Message m) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        m.getRealmData().setLocalAudioPath(m.getLocalAudioPath());
        realm.commitTransaction();
        realm.close();
        playIndex(messages, 0);
    }

    private void handleError(Message message, Throwable t) {
        t.printStackTrace();
        notifyListeners(message, PlayState.FAIL, 0);
        // A failed message also loses its unread flag, so it does not come back in the queue
        // loadUnreadAudios builds.
        if (message.getAudiounRead() == 1) {
            markReadAsync(message.getLocalId());
        }
    }

    public void addListener(PlayListener listener) {
        // Null and duplicate listeners (judged by equals) are ignored, so each listener gets one
        // callback per event.
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    public void removeListener(PlayListener listener) {
        if (listener == null || !listeners.contains(listener)) {
            return;
        }
        listeners.remove(listener);
    }

    public enum PlayState {
        START,
        STOP,
        COMPLETION,
        FAIL,
        POS_CHANGE
    }

    private void notifyListeners(Message message, PlayState state, int pos) {
        // A ListIterator lets null entries be removed during the loop without a
        // ConcurrentModificationException.
        for (ListIterator<PlayListener> iterator = listeners.listIterator();
                iterator.hasNext(); ) {
            PlayListener lis = iterator.next();
            if (lis != null) {
                switch (state) {
                    case START:
                        lis.onStart(message);
                        break;
                    case STOP:
                        lis.onStop(message);
                        break;
                    case COMPLETION:
                        lis.onCompletion(message);
                        break;
                    case FAIL:
                        lis.onFail(message);
                        break;
                    case POS_CHANGE:
                        lis.onPositionChange(message, pos);
                        break;

                    default:
                        lis.onFail(message);
                }
            }
            else {
                iterator.remove();
            }
        }
    }

    /**
     * Each call plays one message. An index past the end means the queue is done, and
     * currentMessage is cleared. The next message starts only from the onStop callback.
     */
    private void playIndex(List<Message> messages, int index) {
        if (index < messages.size()) {
            currentMessage = messages.get(index);
            if (currentMessage != null && currentMessage.getId().equals(currentMessage.getId())) {
                try {
                    // The callbacks read the currentMessage field when they fire, so each event is
                    // reported for whichever message is current at that moment.
                    player.playMessage(currentMessage, new AudioPlayerManager.PlaybackCallback() {
                        @Override
                        public void onBuffering(int percent) {

                        }

                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onReset() {
                            // The player's reset signal is reported as START, and an unread
                            // message is marked read as soon as it begins.
                            notifyListeners(currentMessage, PlayState.START, 0);
                            if (currentMessage.getAudiounRead() == 1) {
                                markReadAsync(currentMessage.getLocalId());
                            }
                        }

                        @Override
                        public void onProgress(int progress) {
                            // Integer division: a progress of 4500 is reported as position 4.
                            notifyListeners(currentMessage, PlayState.POS_CHANGE,
                                    progress / 1000);
                        }

                        @Override
                        public void onStop() {
                            // Completion is reported before playIndex overwrites currentMessage,
                            // so the COMPLETION event still names the message that just finished.
                            notifyListeners(currentMessage, PlayState.COMPLETION, 0);
                            playIndex(messages, index + 1);
                        }

                        @Override
                        public void onRelease() {
                            notifyListeners(currentMessage, PlayState.STOP, 0);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    // The queue ends here, because no next index is tried after a failed play. The
                    // message is still marked read if it was unread.
                    notifyListeners(currentMessage, PlayState.FAIL, 0);
                    if (currentMessage.getAudiounRead() == 1) {
                        markReadAsync(currentMessage.getLocalId());
                    }
                }
            }
        }
        else {
            currentMessage = null;
        }
    }

    private void markReadAsync(final String localId) {
        TaskRunner.execute(new Runnable() {

            @Override
            public void run() {
                clearUnreadAudio(localId);
            }
        });
    }


    /**
     * Runs on the calling thread with its own Realm instance and one transaction, which it closes
     * afterwards. It clears audiounRead on the first message with this local id and sets readed on
     * every session detail with the same id. When nothing matches, it still commits an empty
     * transaction.
     */
    static void clearUnreadAudio(String localId) {
        Realm realm = Realm.getDefaultInstance();

        RealmMessage realmMessage = realm.where(RealmMessage.class)
                .equalTo("localId", localId).findFirst();
        realm.beginTransaction();
        if (realmMessage != null && realmMessage.isValid()) {
            realmMessage.setAudiounRead(0);
        }

        RealmResults sdes = realm.where(RealmSessionDetail.class)
                .equalTo("localId", localId).findAll();
        if (sdes != null && sdes.size() > 0) {
            Stream.of(sdes).forEach(
                    detail -> markDetailReaded((RealmSessionDetail) detail));
        }

        realm.commitTransaction();
        realm.close();
    }

    private static void markDetailReaded(RealmSessionDetail realmSessionDetail) {
        realmSessionDetail.setReaded(true);
    }

    public void stop() {
        // Releases only when the player reports that it is playing. currentMessage is cleared
        // either way, so the next play of the same message starts it rather than stopping it.
        if (player != null && player.isPlaying()) {
            player.onRelease();
        }
        currentMessage = null;
    }

    /**
     * Only positive times are used; the query collects unread audio messages from time on, in
     * createTime order, and keeps only those whose file exists locally, then plays them as one
     * queue.
     */
    public void loadUnreadAudios(long time) {
        audioMessages.clear();
        if (time > 0) {
            Stream.of(Realm.getDefaultInstance().where(RealmMessage.class)
                    .equalTo("audiounRead", 1).equalTo("type", ChatType.AUDIO.getCode())
                    .greaterThanOrEqualTo("createTime", time).findAllSorted("createTime")).forEach(
                    realmMessage -> addPlayableMessage(realmMessage)
            );
            if (!audioMessages.isEmpty()) {
                // play looks at the first queued message. If that is the message already current,
                // the call stops playback instead of starting the queue.
                play(audioMessages);
            }
        }

    }

    private void addPlayableMessage(RealmMessage realmMessage) {
        String path = realmMessage.getLocalAudioPath();
        // Messages with no path or a missing file are skipped, not downloaded.
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            audioMessages.add(Message.realmValueOf(realmMessage));
        }
    }

    public interface PlayListener {
        void onStart(Message message);

        void onPositionChange(Message message, int pos);

        void onStop(Message message);

        void onCompletion(Message message);

        void onFail(Message message);
    }

    public int getListenerCount() {
        return listeners.size();
    }


    public String getCurrentMessageId() {
        // Returns an empty string, not null, when nothing is current.
        return currentMessage != null ? currentMessage.getId() : "";
    }

    public AudioPlayerManager getPlayer() {
        return player;
    }

    /**
     * Removes all listeners only. Playback and the current message are left as they are.
     */
    public void reset() {
        listeners.clear();
    }


}
