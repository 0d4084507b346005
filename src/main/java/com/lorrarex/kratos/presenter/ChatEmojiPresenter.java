/*
 * Backs the chat emoji and shortcut-word panel. It fills its lists from the built-in emoji sets
 * and from Realm, shows them through the attached EmojiShortcutView, then fetches shortcut words
 * from the server and writes them back to Realm. While attached, it listens on the default
 * EventBus for sends and history deletions on the main thread. It updates the in-memory lists and
 * the view at once and hands Realm writes to TaskRunner as small Runnable classes. The static
 * helpers are reached from those Runnables and from the stream function, predicate and supplier
 * classes. The helpers that write history open and close their own default Realm, while
 * updateHistoryShortCutWord uses the one it is given.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.chat.emoji.type.AnimalEmojiSet;
import com.lorrarex.kratos.chat.emoji.type.ClassicEmojiSet;
import com.lorrarex.kratos.chat.emoji.type.Emojicon;
import com.lorrarex.kratos.chat.emoji.type.ObjectEmojiSet;
import com.lorrarex.kratos.chat.emoji.type.PlaceEmojiSet;
import com.lorrarex.kratos.chat.emoji.type.SymbolEmojiSet;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.EmojiEntity;
import com.lorrarex.kratos.data.api.response.EmojiType;
import com.lorrarex.kratos.data.api.response.ShortCutWord;
import com.lorrarex.kratos.data.api.response.realm.RealmHisEmojiEntity;
import com.lorrarex.kratos.data.api.response.realm.RealmHisShortCutWord;
import com.lorrarex.kratos.data.api.response.realm.RealmShortCutWord;
import com.lorrarex.kratos.event.DeleteEmojiHistoryEvent;
import com.lorrarex.kratos.event.DeleteShortCutHistoryEvent;
import com.lorrarex.kratos.event.LiveSendCommentTextEvent;
import com.lorrarex.kratos.event.LiveSendEmojiEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.contract.EmojiShortcutView;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ChatEmojiPresenter extends BasePresenter<EmojiShortcutView> {
    /**
     * Server shortcut words, ordered by weight and then update time; replaceShortCutWords refills
     * this same list object rather than assigning a new one.
     */
    private List<ShortCutWord> shortCutWords;
    /**
     * Built-in emojis, concatenated in set order: classic, animal, object, place, symbol.
     */
    private List<EmojiEntity> defaultEmojis;
    /**
     * Shortcut history, newest first; onSendCommentEvent inserts at index 0 and the delete handler
     * clears it in place.
     */
    private List<ShortCutWord> historyShortCutWords;
    private List<EmojiEntity> historyEmojis;

    @Override
    public void attachView(EmojiShortcutView view) {
        super.attachView(view);
        // Registering here and unregistering in detachView bound the window in which the
        // @Subscribe handlers run and call getView() directly.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    /**
     * Needs an attached view. Both loaders must run first because they assign the lists that are
     * trimmed and shown below; the server fetch comes last and updates the shortcuts later through
     * replaceShortCutWords.
     */
    public void loadData() {
        loadEmojis();
        loadShortCutWords();
        // Only the 24 newest history emojis and 10 newest history shortcuts reach the panel, so 30
        // stored emojis show as the first 24. The lists are trimmed in place, so the panel holds
        // the history lists themselves and sees later clears and additions.
        if (historyEmojis.size() > 24) {
            historyEmojis.subList(24, historyEmojis.size()).clear();
        }
        if (historyShortCutWords.size() > 10) {
            historyShortCutWords.subList(10, historyShortCutWords.size()).clear();
        }
        List<EmojiEntity> emojis = historyEmojis;
        List<ShortCutWord> shortCuts = historyShortCutWords;
        // The last argument is 1 when there is no shortcut history and 0 otherwise, e.g. 0 after
        // 12 history words are trimmed to 10.
        getView().showShortcutPanel(
                shortCuts, defaultEmojis, emojis, shortCutWords, historyShortCutWords.isEmpty() ? 1 : 0);
        fetchRemoteShortCutWords();
    }

    /**
     * 从 Realm 数据库加载快捷词的数据
     */
    private void loadShortCutWords() {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        // Weight descending, ties broken by newest updateTime: weights 5, 5, 3 with times 200,
        // 100, 900 come out as 200, then 100, then 900.
        io.realm.RealmResults realmShortCutWords =
                realm.where(RealmShortCutWord.class).findAllSorted("weight", Sort.DESCENDING, "updateTime", Sort.DESCENDING);
        io.realm.RealmResults historyShortCutWords =
                realm.where(RealmHisShortCutWord.class).findAllSorted("updateTime", Sort.DESCENDING);
        this.shortCutWords = (List) com.annimon.stream.Stream.of(realmShortCutWords)
                .map(ShortCutWordRealmMapper.getInstance())
                .collect(com.annimon.stream.Collectors.toList());
        this.historyShortCutWords = (List) com.annimon.stream.Stream.of(historyShortCutWords)
                .map(ShortCutWordHistoryValueMapper.getInstance())
                .collect(com.annimon.stream.Collectors.toList());
        // Both streams are collected into lists before this close, because Realm results cannot be
        // read once their instance is closed.
        realm.close();
    }

    private void loadEmojis() {
        // A fresh list on every call, so repeated loadData calls do not stack duplicate copies of
        // the built-in sets.
        defaultEmojis = new ArrayList<>();
        // 内置的各组表情
        defaultEmojis.addAll((Collection) com.annimon.stream.Stream.of(ClassicEmojiSet.classicEmojis)
                .map(ClassicEmojiMapper.getInstance()).collect(com.annimon.stream.Collectors.toList()));
        defaultEmojis.addAll((Collection) com.annimon.stream.Stream.of(AnimalEmojiSet.animalEmojis)
                .map(AnimalEmojiMapper.getInstance()).collect(com.annimon.stream.Collectors.toList()));
        defaultEmojis.addAll((Collection) com.annimon.stream.Stream.of(ObjectEmojiSet.objectEmojis)
                .map(ObjectEmojiMapper.getInstance()).collect(com.annimon.stream.Collectors.toList()));
        defaultEmojis.addAll((Collection) com.annimon.stream.Stream.of(PlaceEmojiSet.placeEmojis)
                .map(PlaceEmojiMapper.getInstance()).collect(com.annimon.stream.Collectors.toList()));
        defaultEmojis.addAll((Collection) com.annimon.stream.Stream.of(SymbolEmojiSet.symbolEmojis)
                .map(SymbolEmojiMapper.getInstance()).collect(com.annimon.stream.Collectors.toList()));
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        io.realm.RealmResults realmHisEmojiEntities =
                realm.where(RealmHisEmojiEntity.class).findAllSorted("updateTime", Sort.DESCENDING);
        historyEmojis = (List) com.annimon.stream.Stream.of(realmHisEmojiEntities).map(HisEmojiEntityMapper.getInstance())
                .collect(com.annimon.stream.Collectors.toList());
        realm.close();
    }

    /**
     * @param emojicon 内置表情
     * @return 对应的默认类型 EmojiEntity
     */
    static EmojiEntity toEmojiEntityFromClassic(Emojicon emojicon) {
        return new EmojiEntity(EmojiType.DEFAULT.getCode(),
                emojicon.getEmoji());
    }

    /**
     * Same conversion as toEmojiEntityFromClassic; each of the five sets has its own mapper class,
     * but all build a DEFAULT-type entity from emojicon.getEmoji().
     */
    static EmojiEntity toEmojiEntityFromAnimal(Emojicon emojicon) {
        return new EmojiEntity(EmojiType.DEFAULT.getCode(),
                emojicon.getEmoji());
    }

    static EmojiEntity toEmojiEntityFromObject(Emojicon emojicon) {
        return new EmojiEntity(EmojiType.DEFAULT.getCode(),
                emojicon.getEmoji());
    }

    static EmojiEntity toEmojiEntityFromPlace(Emojicon emojicon) {
        return new EmojiEntity(EmojiType.DEFAULT.getCode(),
                emojicon.getEmoji());
    }

    static EmojiEntity toEmojiEntityFromSymbol(Emojicon emojicon) {
        return new EmojiEntity(EmojiType.DEFAULT.getCode(),
                emojicon.getEmoji());
    }

    /**
     * 从网络端获取服务器返回的 ShortCutWord 结果, 更新数据库
     */
    private void fetchRemoteShortCutWords() {
        // ShortCutListCallback receives the server list and passes it to replaceShortCutWords.
        DataClient.getShortcutWords(ShortCutListCallback.forPresenter(this), null);
    }

    /**
     * The in-memory list is refilled before the view check, so it changes even after detach. One
     * transaction then upserts every word and rewrites each stored history row whose id appears in
     * the new list. For example, history ids 3 and 7 with server ids 7 and 9 rewrite only row 7
     * and add no history for 9.
     */
    void replaceShortCutWords(List<ShortCutWord> shortCuts) {
        shortCutWords.clear();
        shortCutWords.addAll(shortCuts);
        // The server response may arrive after detachView, so the view can be null here.
        if (getView() != null) {
            getView().showShortcuts(shortCutWords);
        }
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate((Iterable) com.annimon.stream.Stream.of(shortCuts).map(ShortCutWordToRealmFunction.getInstance()).collect(com.annimon.stream.Collectors.toList()));
        // Runs inside the open transaction, so the history upserts commit together with the word
        // upserts.
        com.annimon.stream.Stream.of(realm.where(RealmHisShortCutWord.class).findAll())
                .map(ShortCutWordHistoryMapper.getInstance())
                .forEach(ShortCutHistoryConsumer.forListAndRealm(shortCuts, realm));
        realm.commitTransaction();
        realm.close();
    }

    /**
     * 当 shortCuts 中存在与 shortCutWord 同 id 的快捷词时, 用它更新数据库中的历史记录
     * @param shortCuts 当前数据集
     * @param realm 数据库实例
     * @param shortCutWord 当前要检查的历史快捷词
     */
    static void updateHistoryShortCutWord(
            List<ShortCutWord> shortCuts,
            io.realm.Realm realm,
            ShortCutWord shortCutWord) {
        // Takes the first word in list order with the same id; the supplier yields null when none
        // matches, so unmatched history rows are left untouched.
        ShortCutWord idMatchedWord = (ShortCutWord) com.annimon.stream.Stream.of(shortCuts)
                .filter(ShortCutWordIdPredicate.forWord(shortCutWord))
                .findFirst()
                .orElseGet(NullShortCutWordSupplier.getInstance());
        if (idMatchedWord != null) {
            realm.copyToRealmOrUpdate(idMatchedWord.getHisRealmData());
        }
    }

    /**
     * Compares ids only; ShortCutWordIdPredicate passes its stored history word first and the
     * stream item second.
     */
    static boolean isSameShortCutWord(ShortCutWord historyWord, ShortCutWord newWord) {
        return newWord.getId() == historyWord.getId();
    }

    static ShortCutWord nullShortCutWord() {
        return null;
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendEmojiEvent(LiveSendEmojiEvent event) {
        getView().showSelectedEmoji(event.getEmoji());
        recordEmojiSend(event);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendCommentEvent(LiveSendCommentTextEvent event) {
        // A null shortcut word marks a plain text comment, which this handler ignores.
        if (event.getShortCutWord() != null) {
            getView().insertShortcut(event.getShortCutWord().getContent());
            // 当前使用的快捷词不在历史记录列表中, 增加历史快捷词
            if (com.annimon.stream.Stream.of(historyShortCutWords)
                    .noneMatch(CommentShortCutPredicate.forEvent(event))) {
                // Index 0 keeps the list newest-first, like the Realm query; a word already in
                // history is neither moved nor re-timed.
                historyShortCutWords.add(0, event.getShortCutWord());
                recordShortCutSend(event);
            }
        }
    }

    static boolean isSameShortCutAsEvent(
            LiveSendCommentTextEvent event,
            ShortCutWord shortCutWord) {
        // Matches by id against the event's shortcut word, which onSendCommentEvent has already
        // checked for null.
        return shortCutWord.getId() == event.getShortCutWord().getId();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteEmojiHistoryEvent(DeleteEmojiHistoryEvent event) {
        if (event.isDelete()) {
            clearEmojiHistory();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteShortCutHistoryEvent(DeleteShortCutHistoryEvent event) {
        if (event.isDelete()) {
            // Memory and view are cleared at once; the Realm rows are deleted afterwards by
            // ShortCutHistoryClearTask through TaskRunner.
            this.historyShortCutWords.clear();
            getView().showEditableShortcuts(this.historyShortCutWords);
            TaskRunner.execute(ShortCutHistoryClearTask.getInstance());
        }
    }

    static void clearShortCutHistoryRealm() {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(RealmHisShortCutWord.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    /**
     * 删除所有历史表情
     */
    public void clearEmojiHistory() {
        // Memory is cleared before the panel is shown so the view sees no history; the Realm rows
        // go later through EmojiHistoryClearTask.
        historyEmojis.clear();
        getView().showEmojiPanel();
        TaskRunner.execute(EmojiHistoryClearTask.getInstance());
    }

    static void clearEmojiHistoryRealm() {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(RealmHisEmojiEntity.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    /**
     * 更新最近使用表情的更新时间
     */
    private void recordEmojiSend(LiveSendEmojiEvent event) {
        TaskRunner.execute(EmojiHistorySaveTask.forEvent(event));
    }

    static void updateEmojiHistoryTime(LiveSendEmojiEvent event) {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        realm.beginTransaction();
        // Stamping the current millisecond time and upserting puts this emoji first in the next
        // loadEmojis query, e.g. 1000 ahead of an entry stamped 900.
        RealmHisEmojiEntity hisData = event.getEmoji().getRealmHisEmojiEntity();
        hisData.setUpdateTime(System.currentTimeMillis());
        realm.copyToRealmOrUpdate(hisData);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * 更新最近使用快捷词的更新时间
     */
    private void recordShortCutSend(LiveSendCommentTextEvent event) {
        TaskRunner.execute(ShortCutHistorySaveTask.forEvent(event));
    }

    static void updateShortCutHistoryTime(LiveSendCommentTextEvent event) {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        realm.beginTransaction();
        // Upserted with a fresh updateTime, so loadShortCutWords lists this word first the next
        // time.
        RealmHisShortCutWord hisData = event.getShortCutWord().getHisRealmData();
        hisData.setUpdateTime(System.currentTimeMillis());
        realm.copyToRealmOrUpdate(hisData);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Stops event delivery so the handlers no longer reach a presenter without a view.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }
}
