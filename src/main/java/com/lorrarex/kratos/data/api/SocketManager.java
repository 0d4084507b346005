/*
 * Keeps one WebSocket connection to the app server, sends JSON requests over it, and turns pushed
 * JSON into EventBus events and Realm records for chat, group, story and alert data. connect()
 * starts run() on a new thread. The OkHttp callbacks then store the socket, start the heartbeat
 * and retry timers on the handler, and pass each text frame through responseAdapter into
 * handleResponse. Room fields set by enterRoom shape the heartbeat content and interval, and the
 * quit and stop calls clear them. A close or failure resets the connection and reconnects after a
 * delay, unless the user disconnected or the server forced the client offline.
 */
package com.lorrarex.kratos.data.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.chat.ChatSessionHelper;
import com.lorrarex.kratos.chat.GroupRealmWriter;
import com.lorrarex.kratos.data.api.request.GameMusicRequest;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.Groups;
import com.lorrarex.kratos.data.api.response.LaststUnReadMessage;
import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.SessionDetail;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmApplyGroupUser;
import com.lorrarex.kratos.data.api.response.realm.RealmGroup;
import com.lorrarex.kratos.data.api.response.realm.RealmKickMessage;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;
import com.lorrarex.kratos.data.api.socket.MessageType;
import com.lorrarex.kratos.data.api.socket.NoticeType;
import com.lorrarex.kratos.data.api.socket.SocketState;
import com.lorrarex.kratos.data.api.socket.SocketStateListener;
import com.lorrarex.kratos.data.api.socket.parser.ParserFactory;
import com.lorrarex.kratos.data.api.socket.request.AbandonMicRequest;
import com.lorrarex.kratos.data.api.socket.request.AddAssistRequest;
import com.lorrarex.kratos.data.api.socket.request.AddPermassistRequest;
import com.lorrarex.kratos.data.api.socket.request.AddRaiseRequest;
import com.lorrarex.kratos.data.api.socket.request.AddSeatRequest;
import com.lorrarex.kratos.data.api.socket.request.AtpubMsgRequest;
import com.lorrarex.kratos.data.api.socket.request.BaijialeBetRequest;
import com.lorrarex.kratos.data.api.socket.request.BankerRequest;
import com.lorrarex.kratos.data.api.socket.request.BeginAddSeatRequest;
import com.lorrarex.kratos.data.api.socket.request.BeginDealRequest;
import com.lorrarex.kratos.data.api.socket.request.BetResultRequest;
import com.lorrarex.kratos.data.api.socket.request.BlackJackBetRequest;
import com.lorrarex.kratos.data.api.socket.request.BlackJackUserDoubleRequest;
import com.lorrarex.kratos.data.api.socket.request.BlackJackUserSuspendRequest;
import com.lorrarex.kratos.data.api.socket.request.BuyClueRequest;
import com.lorrarex.kratos.data.api.socket.request.CancelUnReadStateRequest;
import com.lorrarex.kratos.data.api.socket.request.ActionStatusRequest;
import com.lorrarex.kratos.data.api.socket.request.ChatType;
import com.lorrarex.kratos.data.api.socket.request.ChatUnReadRequest;
import com.lorrarex.kratos.data.api.socket.request.CloseLiveRequest;
import com.lorrarex.kratos.data.api.socket.request.DanmakuRequest;
import com.lorrarex.kratos.data.api.socket.request.DiceBetHisRequest;
import com.lorrarex.kratos.data.api.socket.request.DiceBetRequest;
import com.lorrarex.kratos.data.api.socket.request.DiceBettingRequest;
import com.lorrarex.kratos.data.api.socket.request.DiceUnBettingRequest;
import com.lorrarex.kratos.data.api.socket.request.DisableViewerPubMessageRequest;
import com.lorrarex.kratos.data.api.socket.request.AssistMaterialRequest;
import com.lorrarex.kratos.data.api.socket.request.DrawGuessExcerptRequest;
import com.lorrarex.kratos.data.api.socket.request.DrawGuessPoint;
import com.lorrarex.kratos.data.api.socket.request.EnableViewerPubMessageRequest;
import com.lorrarex.kratos.data.api.socket.request.EnterGameRequest;
import com.lorrarex.kratos.data.api.socket.request.EnterRoomRequest;
import com.lorrarex.kratos.data.api.socket.request.FinishDrawGuessSubjectRequest;
import com.lorrarex.kratos.data.api.socket.request.FlappyBirdBeginDealRequest;
import com.lorrarex.kratos.data.api.socket.request.FlappyBirdGamePointData;
import com.lorrarex.kratos.data.api.socket.request.FlappyBirdGoldRequest;
import com.lorrarex.kratos.data.api.socket.request.FlappyBirdRequest;
import com.lorrarex.kratos.data.api.socket.request.FoldRequest;
import com.lorrarex.kratos.data.api.socket.request.GameCallRequest;
import com.lorrarex.kratos.data.api.socket.request.GetDrawGuessSubjectRequest;
import com.lorrarex.kratos.data.api.socket.request.GetFriendsRequest;
import com.lorrarex.kratos.data.api.socket.request.GroupChatReadRequest;
import com.lorrarex.kratos.data.api.socket.request.HappyBullBetRequest;
import com.lorrarex.kratos.data.api.socket.request.HoldMicRequest;
import com.lorrarex.kratos.data.api.socket.request.KickSeatUserRequest;
import com.lorrarex.kratos.data.api.socket.request.KickUserFromRoomRequest;
import com.lorrarex.kratos.data.api.socket.request.LeaveSeatRequest;
import com.lorrarex.kratos.data.api.socket.request.LikeRequest;
import com.lorrarex.kratos.data.api.socket.request.ListPermassistRequest;
import com.lorrarex.kratos.data.api.socket.request.LiveChatRequest;
import com.lorrarex.kratos.data.api.socket.request.LiveCommentLevelSettingRequest;
import com.lorrarex.kratos.data.api.socket.request.LiveViewerListRequest;
import com.lorrarex.kratos.data.api.socket.request.MessageRequest;
import com.lorrarex.kratos.data.api.socket.request.NewLikeRequest;
import com.lorrarex.kratos.data.api.socket.request.PalpitateByteRequest;
import com.lorrarex.kratos.data.api.socket.request.PalpitateRequest;
import com.lorrarex.kratos.data.api.socket.request.PlayerChangePushUriSussRequest;
import com.lorrarex.kratos.data.api.socket.request.PlayerPhoneCallingStateRequest;
import com.lorrarex.kratos.data.api.socket.request.PostDrawGuessSubjectImageRequest;
import com.lorrarex.kratos.data.api.socket.request.PresentGiftRequest;
import com.lorrarex.kratos.data.api.socket.request.PublicAnswerRequest;
import com.lorrarex.kratos.data.api.socket.request.PushAtPubMessageRequest;
import com.lorrarex.kratos.data.api.socket.request.QueryLiveAccountRequest;
import com.lorrarex.kratos.data.api.socket.request.QuitRoomRequest;
import com.lorrarex.kratos.data.api.socket.request.RaSoundSwitchRequest;
import com.lorrarex.kratos.data.api.socket.request.RaiseRequest;
import com.lorrarex.kratos.data.api.socket.request.RedEnvPageRequest;
import com.lorrarex.kratos.data.api.socket.request.RedEnvRequest;
import com.lorrarex.kratos.data.api.socket.request.RemoveAssistRequest;
import com.lorrarex.kratos.data.api.socket.request.RemovePermassistRequest;
import com.lorrarex.kratos.data.api.socket.request.RepeatPresentEndReqest;
import com.lorrarex.kratos.data.api.socket.request.ResetTimeRequest;
import com.lorrarex.kratos.data.api.socket.request.RussianBetRequest;
import com.lorrarex.kratos.data.api.socket.request.SeatRequest;
import com.lorrarex.kratos.data.api.socket.request.SendRedPacketRequest;
import com.lorrarex.kratos.data.api.socket.request.SendState;
import com.lorrarex.kratos.data.api.socket.request.StopGameRequest;
import com.lorrarex.kratos.data.api.socket.request.StopLiveRequest;
import com.lorrarex.kratos.data.api.socket.request.UndoChatRequest;
import com.lorrarex.kratos.data.api.socket.response.AddAssistResponse;
import com.lorrarex.kratos.data.api.socket.response.AddPermassistResponse;
import com.lorrarex.kratos.data.api.socket.response.AddSeatResponse;
import com.lorrarex.kratos.data.api.socket.response.ApplyGroupUserResponse;
import com.lorrarex.kratos.data.api.socket.response.AutoFoldResponse;
import com.lorrarex.kratos.data.api.socket.response.BankerResponse;
import com.lorrarex.kratos.data.api.socket.response.BeginAddSeatResponse;
import com.lorrarex.kratos.data.api.socket.response.BeginRaiseResponse;
import com.lorrarex.kratos.data.api.socket.response.BetHisResponse;
import com.lorrarex.kratos.data.api.socket.response.BetResponse;
import com.lorrarex.kratos.data.api.socket.response.BettingResponse;
import com.lorrarex.kratos.data.api.socket.response.BlackJackAutoCardResponse;
import com.lorrarex.kratos.data.api.socket.response.BlackJackUserDoubleResponse;
import com.lorrarex.kratos.data.api.socket.response.BlackJackUserSuspendResponse;
import com.lorrarex.kratos.data.api.socket.response.BuyClueResponse;
import com.lorrarex.kratos.data.api.socket.response.ChangeLiveCommentLevelRestrictionSussResponse;
import com.lorrarex.kratos.data.api.socket.response.ChangeLiveViewerPubMessageStateResponse;
import com.lorrarex.kratos.data.api.socket.response.CloseLiveResponse;
import com.lorrarex.kratos.data.api.socket.response.DanmakuResponse;
import com.lorrarex.kratos.data.api.socket.response.DrawGuessPostImageResponse;
import com.lorrarex.kratos.data.api.socket.response.DrawGuessResetTimeResponse;
import com.lorrarex.kratos.data.api.socket.response.EnterGameResponse;
import com.lorrarex.kratos.data.api.socket.response.EnterRoomErrorResponse;
import com.lorrarex.kratos.data.api.socket.response.ExcerptResponse;
import com.lorrarex.kratos.data.api.socket.response.FlappyGoldResponse;
import com.lorrarex.kratos.data.api.socket.response.GameAudioResponse;
import com.lorrarex.kratos.data.api.socket.response.GameAutoPubCardResponse;
import com.lorrarex.kratos.data.api.socket.response.GameResultCoinDescResponse;
import com.lorrarex.kratos.data.api.socket.response.GameResultResponse;
import com.lorrarex.kratos.data.api.socket.response.GameTurnResponse;
import com.lorrarex.kratos.data.api.socket.response.GameUserCallResponse;
import com.lorrarex.kratos.data.api.socket.response.GetDrawGuessSelectSubjectResponse;
import com.lorrarex.kratos.data.api.socket.response.GetFriendsResponse;
import com.lorrarex.kratos.data.api.socket.response.GroupChatResponse;
import com.lorrarex.kratos.data.api.socket.response.GroupChatSentResponse;
import com.lorrarex.kratos.data.api.socket.response.GroupInviteNotifyResponse;
import com.lorrarex.kratos.data.api.socket.response.HoldMicResponse;
import com.lorrarex.kratos.data.api.socket.response.KickSeatUserResponse;
import com.lorrarex.kratos.data.api.socket.response.KickSeatUserSussResponse;
import com.lorrarex.kratos.data.api.socket.response.KickUserFromRoomResponse;
import com.lorrarex.kratos.data.api.socket.response.LikeResponse;
import com.lorrarex.kratos.data.api.socket.response.ListPermassistResponse;
import com.lorrarex.kratos.data.api.socket.response.LiveAccountResponse;
import com.lorrarex.kratos.data.api.socket.response.LiveAlertResponse;
import com.lorrarex.kratos.data.api.socket.response.LiveChangePullUrlResponse;
import com.lorrarex.kratos.data.api.socket.response.LiveChangePushUrlResponse;
import com.lorrarex.kratos.data.api.socket.response.LiveChatResponse;
import com.lorrarex.kratos.data.api.socket.response.LiveConnectCancelResponse;
import com.lorrarex.kratos.data.api.socket.response.LiveConnectInviteeResponse;
import com.lorrarex.kratos.data.api.socket.response.LiveConnectInviterReplyResponse;
import com.lorrarex.kratos.data.api.socket.response.LiveConnectInviterStartResponse;
import com.lorrarex.kratos.data.api.socket.response.LiveConnectMicResponse;
import com.lorrarex.kratos.data.api.socket.response.LiveConnectModeResponse;
import com.lorrarex.kratos.data.api.socket.response.LiveConnectPreCancelResponse;
import com.lorrarex.kratos.data.api.socket.response.LiveConnectSwitchResponse;
import com.lorrarex.kratos.data.api.socket.response.LiveConnectUsersResponse;
import com.lorrarex.kratos.data.api.socket.response.LiveDisConnectMicResponse;
import com.lorrarex.kratos.data.api.socket.response.LiveStoryAttitudeResponse;
import com.lorrarex.kratos.data.api.socket.response.LiveStoryResponse;
import com.lorrarex.kratos.data.api.socket.response.LiveUsersResponse;
import com.lorrarex.kratos.data.api.socket.response.MessageResponse;
import com.lorrarex.kratos.data.api.socket.response.NewLikeResponse;
import com.lorrarex.kratos.data.api.socket.response.OpenBoxResponse;
import com.lorrarex.kratos.data.api.socket.response.OtherUpGradeResponse;
import com.lorrarex.kratos.data.api.socket.response.OwnerAccountResponse;
import com.lorrarex.kratos.data.api.socket.response.OwnerCoinChangeResponse;
import com.lorrarex.kratos.data.api.socket.response.OwnerStopLiveResponse;
import com.lorrarex.kratos.data.api.socket.response.PacketListResponse;
import com.lorrarex.kratos.data.api.socket.response.PlayerCallPhoneStateResponse;
import com.lorrarex.kratos.data.api.socket.response.PropsResponse;
import com.lorrarex.kratos.data.api.socket.response.PublicAnswerResponse;
import com.lorrarex.kratos.data.api.socket.response.RankRiseNoticeResponse;
import com.lorrarex.kratos.data.api.socket.response.RedEnvelopeMessage;
import com.lorrarex.kratos.data.api.socket.response.RemoveAssistResponse;
import com.lorrarex.kratos.data.api.socket.response.RemovePermassistResponse;
import com.lorrarex.kratos.data.api.socket.response.ResponseCode;
import com.lorrarex.kratos.data.api.socket.response.RoomInfoResponse;
import com.lorrarex.kratos.data.api.socket.response.RoomStatusResponse;
import com.lorrarex.kratos.data.api.socket.response.SendPacketResponse;
import com.lorrarex.kratos.data.api.socket.response.ServerAlertResponse;
import com.lorrarex.kratos.data.api.socket.response.SnatchResponse;
import com.lorrarex.kratos.data.api.socket.response.SocketBaseResponse;
import com.lorrarex.kratos.data.api.socket.response.SocketResponseHolder;
import com.lorrarex.kratos.data.api.socket.response.SoundMessageInfo;
import com.lorrarex.kratos.data.api.socket.response.StopGameResponse;
import com.lorrarex.kratos.data.api.socket.response.StopLiveResponse;
import com.lorrarex.kratos.data.api.socket.response.SystemMessageResponse;
import com.lorrarex.kratos.data.api.socket.response.TopWinnerEnTerrResponse;
import com.lorrarex.kratos.data.api.socket.response.TopenTerrResponse;
import com.lorrarex.kratos.data.api.socket.response.UnReadMessage;
import com.lorrarex.kratos.data.api.socket.response.UnReadMessageData;
import com.lorrarex.kratos.data.api.socket.response.UndoChatResponse;
import com.lorrarex.kratos.data.api.socket.response.UserEnterRoomResponse;
import com.lorrarex.kratos.data.api.socket.response.UserFollowAnchorResponse;
import com.lorrarex.kratos.data.api.socket.response.UserFreezeResponse;
import com.lorrarex.kratos.data.api.socket.response.UserLevelUpgradeResponse;
import com.lorrarex.kratos.data.api.socket.response.UserSealedNormalResponse;
import com.lorrarex.kratos.data.api.socket.response.UserSealedResponse;
import com.lorrarex.kratos.data.api.socket.response.UserStatusInfo;
import com.lorrarex.kratos.data.api.socket.response.VersionUpgradeResponse;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.AddAssistEvent;
import com.lorrarex.kratos.event.AddPermassistEvent;
import com.lorrarex.kratos.event.AddSeatEvent;
import com.lorrarex.kratos.event.AssistMaterialEvent;
import com.lorrarex.kratos.event.BankerResponseEvent;
import com.lorrarex.kratos.event.BeginDealResponseEvent;
import com.lorrarex.kratos.event.BeginRaiseEvent;
import com.lorrarex.kratos.event.BetResponseEvent;
import com.lorrarex.kratos.event.BettingResponseEvent;
import com.lorrarex.kratos.event.BlackJackAutoCardEvent;
import com.lorrarex.kratos.event.BlackJackUserDoubleEvent;
import com.lorrarex.kratos.event.BlackJackUserSuspendEvent;
import com.lorrarex.kratos.event.BuyClueEvent;
import com.lorrarex.kratos.event.ChangeLiveCommentLevelRestrictionSussEvent;
import com.lorrarex.kratos.event.ChangeLiveOwnerPubMessageStateEvent;
import com.lorrarex.kratos.event.ChangeLiveViewerPubMessageStateEvent;
import com.lorrarex.kratos.event.ChatSendGiftFailEvent;
import com.lorrarex.kratos.event.ChatStatusEvent;
import com.lorrarex.kratos.event.CloseLiveEvent;
import com.lorrarex.kratos.event.DanmakuEvent;
import com.lorrarex.kratos.event.DrawGuessPostImageEvent;
import com.lorrarex.kratos.event.DrawGuessResetTimeEvent;
import com.lorrarex.kratos.event.EnterGameEvent;
import com.lorrarex.kratos.event.EnterRoomErrorEvent;
import com.lorrarex.kratos.event.ExcerptEvent;
import com.lorrarex.kratos.event.FlappyGoldEvent;
import com.lorrarex.kratos.event.GameAudioEvent;
import com.lorrarex.kratos.event.GameAutoPubCardEvent;
import com.lorrarex.kratos.event.GameCallEvent;
import com.lorrarex.kratos.event.GameResultCoinDescEvent;
import com.lorrarex.kratos.event.GameResultEvent;
import com.lorrarex.kratos.event.GameTurnEvent;
import com.lorrarex.kratos.event.GetDrawGuessSelectSubjectEvent;
import com.lorrarex.kratos.event.GetFriendsEvent;
import com.lorrarex.kratos.event.HalfPropsEvent;
import com.lorrarex.kratos.event.HoldMicEvent;
import com.lorrarex.kratos.event.KickSeatUserResponseEvent;
import com.lorrarex.kratos.event.KickSeatUserSussResponseEvent;
import com.lorrarex.kratos.event.KickUserFromRoomEvent;
import com.lorrarex.kratos.event.KickUserFromRoomToOwnerEvent;
import com.lorrarex.kratos.event.LikeRoomEvent;
import com.lorrarex.kratos.event.ListPermassistEvent;
import com.lorrarex.kratos.event.LiveChangePullUrlEvent;
import com.lorrarex.kratos.event.LiveChangePushUrlEvent;
import com.lorrarex.kratos.event.LiveChatEvent;
import com.lorrarex.kratos.event.LiveConnectInviteeCancelEvent;
import com.lorrarex.kratos.event.LiveConnectInviteeEvent;
import com.lorrarex.kratos.event.LiveConnectInviterReplyEvent;
import com.lorrarex.kratos.event.LiveConnectInviterStartEvent;
import com.lorrarex.kratos.event.LiveConnectMicViewerEvent;
import com.lorrarex.kratos.event.LiveConnectModeChangeEvent;
import com.lorrarex.kratos.event.LiveConnectPreCancelEvent;
import com.lorrarex.kratos.event.LiveConnectPreUsersEvent;
import com.lorrarex.kratos.event.LiveConnectSwitchEvent;
import com.lorrarex.kratos.event.LiveDisConnectMicViewerEvent;
import com.lorrarex.kratos.event.LiveUsersEvent;
import com.lorrarex.kratos.event.NewLikeRoomEvent;
import com.lorrarex.kratos.event.OldLikeRoomEvent;
import com.lorrarex.kratos.event.OpenBoxEvent;
import com.lorrarex.kratos.event.OtherUpGradeEvent;
import com.lorrarex.kratos.event.OwnerAccountChangeEvent;
import com.lorrarex.kratos.event.OwnerCoinChangeEvnet;
import com.lorrarex.kratos.event.OwnerStopLiveEvent;
import com.lorrarex.kratos.event.PacketListEvent;
import com.lorrarex.kratos.event.PlayerCallPhoneStateEvent;
import com.lorrarex.kratos.event.PropsEvent;
import com.lorrarex.kratos.event.PublicAnswerEvent;
import com.lorrarex.kratos.event.QueryLiveAccountResponseEvent;
import com.lorrarex.kratos.event.RankRiseNoticeEvent;
import com.lorrarex.kratos.event.RecSendGiftResponseEvent;
import com.lorrarex.kratos.event.ReceiveLiveStoryEvent;
import com.lorrarex.kratos.event.RedExpiredEvent;
import com.lorrarex.kratos.event.RemoveAssistEvent;
import com.lorrarex.kratos.event.RemovePermassistEvent;
import com.lorrarex.kratos.event.RoomInfoEvent;
import com.lorrarex.kratos.event.SendRedPacketEvent;
import com.lorrarex.kratos.event.ServerForceOfflineEvent;
import com.lorrarex.kratos.event.SnatchPacketEvent;
import com.lorrarex.kratos.event.StopGameEvent;
import com.lorrarex.kratos.event.StopLiveEvent;
import com.lorrarex.kratos.event.SwitchAssistEvent;
import com.lorrarex.kratos.event.SystemMessageEvent;
import com.lorrarex.kratos.event.TopWinnerEnTerrEvent;
import com.lorrarex.kratos.event.TopenTerrEvent;
import com.lorrarex.kratos.event.UnBettingResponseEvent;
import com.lorrarex.kratos.event.UserEnterRoomEvent;
import com.lorrarex.kratos.event.UserFollowAnchorEvent;
import com.lorrarex.kratos.event.UserFreezeEvent;
import com.lorrarex.kratos.event.UserLevelUpgradeEvent;
import com.lorrarex.kratos.event.UserSealedEvent;
import com.lorrarex.kratos.event.UserUpdateBonusEvent;
import com.lorrarex.kratos.game.texasHoldem.data.request.FoldCardRequest;
import com.lorrarex.kratos.game.texasHoldem.data.request.TexasHoldemAllInRequest;
import com.lorrarex.kratos.game.texasHoldem.data.request.TexasHoldemCheckRequest;
import com.lorrarex.kratos.game.texasHoldem.data.response.FoldResponse;
import com.lorrarex.kratos.game.texasHoldem.data.response.TexasHoldemAllInResponse;
import com.lorrarex.kratos.game.texasHoldem.data.response.TexasHoldemCheckResponse;
import com.lorrarex.kratos.game.texasHoldem.data.response.TexasHoldemRaiseResponse;
import com.lorrarex.kratos.game.texasHoldem.action.AutoFoldAction;
import com.lorrarex.kratos.game.texasHoldem.action.FoldAction;
import com.lorrarex.kratos.game.texasHoldem.action.AllInAction;
import com.lorrarex.kratos.game.texasHoldem.action.CheckAction;
import com.lorrarex.kratos.game.texasHoldem.action.RaiseAction;
import com.lorrarex.kratos.live.theme.LiveThemeService;
import com.lorrarex.kratos.presenter.LiveFragmentPresenter;
import com.lorrarex.kratos.util.BeanConverter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.LanguageManager;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.util.StorageUtil;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.contract.PositionProvider;
import com.lorrarex.kratos.view.fragment.LiveThemeFragment;
import com.lorrarex.kratos.view.toast.AppToast;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable so the single instance is also the body of each connect thread: startSocketThread wraps
 * this object in a new Thread, and run() builds the client and issues the WebSocket request. All
 * connection, room and heartbeat state lives in instance fields. Caller threads, the connect
 * thread, OkHttp callback threads and the handler's looper thread all share those fields.
 */
public class SocketManager implements Runnable {

    /**
     * Default gap between heartbeats, 20 000 ms. schedulePalpitate uses roomTimeout instead only
     * when isOwnerMode is set and roomTimeout is nonzero.
     */
    private static final long PALPITATE_DELAY = 20 * 1000;
    /**
     * How long to wait for a PING reply before the handler resends the heartbeat and counts a
     * retry. At 5 000 ms, four unanswered retries take about 20 s.
     */
    private static final long RETRY_DELAY = 5000;
    /**
     * Delay that scheduleClose puts before MSG_CLOSE, the message that reconnects. After a close
     * or failure, the next connect attempt starts 10 000 ms later.
     */
    private static final long TIMEOUT_DELAY = 10000;
    /**
     * what codes for the handler. Each kind is armed with sendMessageDelayed and cancelled with
     * removeMessages on its own, so cancelling one timer leaves the others pending.
     */
    private static final int MSG_PALPITATE = 1000;
    private static final int MSG_RETRY = 1001;
    private static final int MSG_CLOSE = 1002;
    private static final long CONNECT_DELAY = 5000;
    private static final long LONG_PALPITATE_INTERVAL = 20 * 60 * 1000;

    /**
     * Shared static interval of 180 000 ms (three minutes). It is package-visible and mutable, and
     * a failed group list request in requestGroupList sets it to 0.
     */
    static long FORCE_RECONNECT_INTERVAL = 180000L;

    /**
     * Set to true at the end of run() once the connect request is handed to OkHttp, and back to
     * false by resetConnection when that socket closes or fails. Because it is static and public,
     * any class can read or write it.
     */
    public static boolean closed = false;

    /**
     * Live socket, written in onOpen and cleared by resetConnection and closeWebSocket. While it
     * is null, sendRaw drops every outgoing message and enterRoom does nothing, so requests made
     * before the connection opens are lost rather than queued.
     */
    WebSocket webSocket;
    /**
     * Optional source for the heartbeat payload. When it is set and its position is not -1,
     * sendPalpitate sends a PalpitateByteRequest carrying that position.
     */
    public PositionProvider palpitateByteSource;

    /**
     * Guard that keeps createConnection from starting a second connect thread. It becomes true
     * before the thread starts. Only resetConnection (after a close or failure) clears it, or a
     * failure to start the thread.
     */
    private boolean connecting = false;

    /**
     * 标志是否被客户端主动断开连接，true表示是被客户端主动断开的，
     * false表示不是被客户端主动断开连接的，有可能是被动断开的
     */
    private volatile boolean closedByUser = false;
    /**
     * Set when the server answers with SERVER_FORCE_OFFLINE. Together with closedByUser it makes
     * canReconnect return false, so the socket stays down until connect() clears both flags.
     */
    private volatile boolean serverForceOffline = false;
    /**
     * Added to on the main thread while the connect and socket threads notify it, so each notice
     * goes through a snapshot.
     */
    private final List<SocketStateListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Written only through setSocketState, which skips listener notices when the value does not
     * change. run() sets CONNECTING, onOpen sets OPEN, and onClosed or onFailure sets CLOSE.
     */
    private SocketState socketState = SocketState.CLOSE;

    /**
     * Room the client is in; empty or null means no room. With no room, the heartbeat reports 0 in
     * its first field, and stopLive and sendCloseLive send nothing. enterRoom sets it, and
     * sendQuitRoom, stopLive and sendCloseLive clear it to an empty string.
     */
    private String roomId;
    /**
     * Set by enterRoom. It selects the owner flag (1 or 0) sent in every heartbeat and, together
     * with a nonzero roomTimeout, the heartbeat interval.
     */
    private boolean isOwnerMode;
    /**
     * Heartbeat interval in milliseconds for owner mode, taken from enterRoom's coinLimit times
     * 1000. A value of 0 means PALPITATE_DELAY is used.
     */
    private long roomTimeout;
    /**
     * Static flag for one unread batch. processUnReadResponse clears it and processUnReadMessage
     * sets it on any LIVE_THEME entry. After the batch, a true value triggers one theme tab
     * refresh instead of one per message.
     */
    private static boolean hasThemeUpdate = false;

    /**
     * Bound to the looper of the thread that first calls getInstance, because the holder builds
     * the instance lazily there. Every heartbeat, retry, reconnect and gift-clear callback runs on
     * that thread. The first getInstance call must come from a thread that has a Looper, such as
     * the main thread, because a null looper makes this Handler constructor fail.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                // Heartbeat tick: send one heartbeat, arm the next tick, and arm a retry that
                // fires unless a PING reply cancels it within RETRY_DELAY.
                case MSG_PALPITATE:
                    try {
                        sendPalpitate();
                        schedulePalpitate();
                        scheduleRetry();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_RETRY:
                    // give up after three unanswered heartbeats
                    try {
                        // cancelRetry resets retryCount to 0 whenever a PING with code OK arrives.
                        // With no replies at all, retries fire 5, 10, 15 and 20 s after a
                        // heartbeat. Counts 1 to 3 resend and rearm, and count 4 calls
                        // closeConnection. Unless the user disconnected, the resulting close or
                        // failure callback then schedules a reconnect.
                        retryCount++;
                        if (retryCount > 3) {
                            closeConnection();
                            break;
                        }
                        sendPalpitate();
                        scheduleRetry();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                // Reconnect tick posted by scheduleClose after a close or failure.
                // createConnection returns without effect if a connect thread or socket is still
                // active.
                case MSG_CLOSE:
                    createConnection();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * True from createConnection until resetConnection. That covers the whole life of a connect
     * attempt and its open socket, not only the handshake.
     */
    public boolean isConnecting() {
        return connecting;
    }

    /**
     * True only between onOpen and the next onClosed or onFailure callback.
     */
    public boolean isConnected() {
        return socketState == SocketState.OPEN;
    }

    /**
     * Builds the heartbeat from the room fields. The first value is 1 when roomId is non-empty,
     * else 0; the last value is 1 in owner mode, else 0. Example: an owner in a room, with a
     * source at position 12, sends PalpitateByteRequest(1, 12, 1); a viewer outside any room with
     * no source sends PalpitateRequest(0, 0). The frame itself is written later on a TaskRunner
     * task.
     */
    final synchronized void sendPalpitate() throws IOException {
        PalpitateRequest request;
        if (palpitateByteSource != null) {
            int mByte = palpitateByteSource.getPosition();
            LogUtil.debug("sendPalpitateMessage    mByte:" + mByte);
            System.currentTimeMillis();
            request = mByte == -1 ? new PalpitateRequest(TextUtils.isEmpty(roomId) ? 0 : 1, isOwnerMode ? 1 : 0)
                    : new PalpitateByteRequest(TextUtils.isEmpty(roomId) ? 0 : 1, mByte, isOwnerMode ? 1 : 0);
        } else {
            request = new PalpitateRequest(TextUtils.isEmpty(roomId) ? 0 : 1, isOwnerMode ? 1 : 0);
        }
        sendMessage(gson.toJson(request));
    }

    /**
     * Every outgoing request goes through here. The JSON is already built on the caller's thread,
     * and only the socket write moves to a TaskRunner task.
     */
    private void sendMessage(String msg) {
        TaskRunner.execute(() -> sendRaw(msg));
    }

    /**
     * Writes one text frame if a socket exists; otherwise it logs and drops the message.
     * Exceptions from send are printed and swallowed, so callers never learn whether a message
     * left.
     */
    final void sendRaw(String msg) {
        if (webSocket != null) {
            try {
                webSocket.send(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            LogUtil.debug("webSocket == null");
        }
    }

    /**
     * Initialization-on-demand holder: the instance, and with it the handler, is built on the
     * first getInstance call, on that caller's thread.
     */
    private static class InstanceHolder {
        private static final SocketManager INSTANCE = new SocketManager();
    }

    /**
     * Returns the one shared manager, so all callers see the same connection and room state.
     */
    public static synchronized SocketManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Clears both reconnect blockers before starting, so a later close or failure of this
     * connection schedules a reconnect again. If a connect thread is already active,
     * createConnection starts nothing new.
     */
    public synchronized void connect() {
        closedByUser = false;
        serverForceOffline = false;
        createConnection();
    }

    private SocketManager() {

    }

    /**
     * Starts a connect thread unless one is already active. connecting stays true until
     * resetConnection, so repeated calls from connect() and the MSG_CLOSE tick create at most one
     * socket at a time.
     */
    private void createConnection() {
        Log.v("SocketController", "========= createConnection " + connecting);
        if (!connecting) {
            connecting = true;
            startSocketThread();
        }
    }

    /**
     * Each call spawns a fresh thread running run(). If creating or starting the thread throws,
     * connecting is cleared so a later createConnection can try again. No state change or
     * reconnect is scheduled in that case.
     */
    private void startSocketThread() {
        synchronized (this) {
            try {
                Log.v("SocketController", "===== socket ini");
                Thread thread = new Thread(this);
                thread.start();
            } catch (Exception e) {
                connecting = false;
            }
        }
    }

    /**
     * User-initiated shutdown. closedByUser is set before the socket is closed, so the resulting
     * onClosed or onFailure sees canReconnect return false and does not schedule MSG_CLOSE. All
     * three timers are cancelled, including a reconnect already pending.
     */
    public void disconnect() {
        closedByUser = true;
        clearRequests();
        cancelRetry();
        cancelPalpitate();
        cancelClose();
    }

    /**
     * Closes the socket and stops all timers without setting closedByUser, so the close callback
     * still schedules a reconnect 10 s later. The retry handler calls this after the fourth
     * unanswered heartbeat retry.
     */
    public void closeConnection() {
        clearRequests();
        cancelRetry();
        cancelPalpitate();
        cancelClose();
    }

    /**
     * Closing moves to a TaskRunner task, like sending, so the caller never waits on the socket.
     */
    private void clearRequests() {
        TaskRunner.execute(() -> closeWebSocket());
    }

    /**
     * Sends a normal closure (code 1000) and drops the reference at once. Any send that runs after
     * this point is logged and discarded, even before the close callback arrives.
     */
    final void closeWebSocket() {
        if (webSocket != null) {
            webSocket.close(1000, "close");
            webSocket = null;
        }
    }

    /**
     * Uses the stored roomId, so it targets whatever room enterRoom last set. After sendQuitRoom
     * that is an empty string.
     */
    public void sendLiveChat(String content) {
        sendMessage(gson.toJson(new LiveChatRequest(content, roomId)));
    }

    /**
     * isOpen is sent as 1 or 0. Unlike sendLiveChat, this uses the roomId argument, not the stored
     * room.
     */
    public void sendRaSoundSwitch(boolean isOpen, String roomId, int ownerUserId) {
        sendMessage(gson.toJson(new RaSoundSwitchRequest(isOpen ? 1 : 0, roomId, ownerUserId)));
    }

    public void sendBankerContent(String content, int state) {
        LogUtil.debug("bankerBull content:" + gson.toJson(new BankerRequest(content, state)));
        sendMessage(gson.toJson(new BankerRequest(content, state)));
    }

    public void sendBankerFold(String content) {
        LogUtil.debug("bankerBull fold:" + gson.toJson(new FoldRequest(content)));
        sendMessage(gson.toJson(new FoldRequest(content)));
    }

    void sendAddRaise(String content, int point) {
        LogUtil.debug("addRaise content:" + gson.toJson(new AddRaiseRequest(content, point)));
        sendMessage(gson.toJson(new AddRaiseRequest(content, point)));
    }

    void sendPushAtPub(int status, int atUse) {
        sendMessage(gson.toJson(new PushAtPubMessageRequest(status, atUse)));
    }

    void sendAtpubMsg(String content, int atpubMsgId, Integer[] atUsers) {
        sendMessage(gson.toJson(new AtpubMsgRequest(content, atpubMsgId, atUsers)));
    }

    public void sendUndoChat(UndoChatRequest request) {
        sendMessage(gson.toJson(request));
    }

    public void sendGetFriends(int skip, int limit, String context) {
        sendMessage(gson.toJson(new GetFriendsRequest(skip, limit, context)));
    }

    public void sendMessageRequest(MessageRequest request) {
        sendMessage(gson.toJson(request));
    }

    /**
     * The operation code comes from operateType.getContent(), and the stored roomId is attached.
     */
    public void sendSeat(final MessageType operateType) {
        sendMessage(gson.toJson(new SeatRequest(operateType.getContent(), roomId)));
    }

    /**
     * big maps to 1 or null rather than 1 or 0, so a small like leaves that request field null.
     * count is passed through as given, with the stored room.
     */
    public void sendLike(int count, boolean big) {
        LogUtil.debug("like content:" + gson.toJson(new LikeRequest(roomId, count, big ? 1 : null)));
        sendMessage(gson.toJson(new LikeRequest(roomId, count, big ? 1 : null)));
    }

    /**
     * Sends the like count in the second like request type, again with the stored roomId.
     */
    public void sendNewLike(int num) {
        LogUtil.debug("pushLikeNum content:" + gson.toJson(new NewLikeRequest(roomId, num)));
        sendMessage(gson.toJson(new NewLikeRequest(roomId, num)));
    }

    public void sendDiceBetting(String content) {
        LogUtil.debug("betting content:" + gson.toJson(new DiceBettingRequest(content)));
        sendMessage(gson.toJson(new DiceBettingRequest(content)));
    }

    public void sendDiceUnBetting(String content) {
        sendMessage(gson.toJson(new DiceUnBettingRequest(content)));
    }

    public void sendLiveCommentLevel(int grade, String content) {
        sendMessage(gson.toJson(new LiveCommentLevelSettingRequest(grade, content)));
    }

    public void sendLiveViewerList(String content, int skip, int limit) {
        LogUtil.debug("getViewerList content:" + new LiveViewerListRequest(content, skip, limit));
        sendMessage(gson.toJson(new LiveViewerListRequest(content, skip, limit)));
    }

    public void sendTexasHoldemCheck(String content) {
        LogUtil.debug("unbetting content:" + gson.toJson(new TexasHoldemCheckRequest(content)));
        sendMessage(gson.toJson(new TexasHoldemCheckRequest(content)));
    }

    public void sendDiceBet(DiceBetRequest diceBetRequest) {
        LogUtil.debug("bet content:" + gson.toJson(diceBetRequest));
        sendMessage(gson.toJson(diceBetRequest));
    }

    public void sendHappyBullBet(HappyBullBetRequest happyBullBetRequest) {
        LogUtil.debug("bet content:" + gson.toJson(happyBullBetRequest));
        sendMessage(gson.toJson(happyBullBetRequest));
    }

    public void sendBlackJackBet(BlackJackBetRequest blackJackBetOverflow) {
        LogUtil.debug("betBlackJack content:" + gson.toJson(blackJackBetOverflow));
        sendMessage(gson.toJson(blackJackBetOverflow));
    }

    public void sendRussianBet(RussianBetRequest russianBetRequest) {
        LogUtil.debug("betBlackJack content:" + gson.toJson(russianBetRequest));
        sendMessage(gson.toJson(russianBetRequest));
    }

    public void sendBaijialeBet(BaijialeBetRequest baijialeBetRequest) {
        LogUtil.debug("baijiale content:" + gson.toJson(baijialeBetRequest));
        sendMessage(gson.toJson(baijialeBetRequest));
    }

    public void sendFlappyBird(FlappyBirdRequest request) {
        LogUtil.debug("flappyBird content:" + gson.toJson(request));
        sendMessage(gson.toJson(request));
    }

    public void sendRaise(RaiseRequest request) {
        LogUtil.debug("texasHoldem content:" + gson.toJson(request));
        sendMessage(gson.toJson(request));
    }

    /**
     * Accepts any Serializable bet object and sends whatever Gson produces for it, so the caller
     * decides the whole request shape.
     */
    public void sendSlotMachineBet(Serializable betRequest) {
        LogUtil.debug("slot machine betContent:" + gson.toJson(betRequest));
        sendMessage(gson.toJson(betRequest));
    }

    public void sendQueryLiveAccount(String content) {
        LogUtil.info("queryGameAccount content:" + gson.toJson(new QueryLiveAccountRequest(content)));
        sendMessage(gson.toJson(new QueryLiveAccountRequest(content)));
    }

    public void sendDiceBetHistory(String type) {
        LogUtil.debug("getDiceBetHis content:" + gson.toJson(new DiceBetHisRequest(type)));
        sendMessage(gson.toJson(new DiceBetHisRequest(type)));
    }

    /**
     * The parameter order differs from the request constructor, which takes toUserId first. tenure
     * and bonus are boxed, so callers may pass null for them.
     */
    public void sendPresentGift(int id, int number, String toUserId, int type, Integer tenure, Integer bonus) {
        LogUtil.debug("presentGift content:" + gson.toJson(new PresentGiftRequest(toUserId, id, number, type, tenure, bonus)));
        sendMessage(gson.toJson(new PresentGiftRequest(toUserId, id, number, type, tenure, bonus)));
    }

    /**
     * giftId and content are reordered into the request as (content, giftId, multiId).
     */
    public void sendRepeatPresentEnd(int giftId, String content, int multiId) {
        sendMessage(gson.toJson(new RepeatPresentEndReqest(content, giftId, multiId)));
    }

    public void sendKickSeatUser(int kickUserId, String content) {
        sendMessage(gson.toJson(new KickSeatUserRequest(kickUserId, content)));
    }

    /**
     * The action string is fixed to sendredenv, and roomId is the argument, not the stored room.
     * The JSON is logged after it is handed off for sending.
     */
    public void sendRedPacket(String toUserId, int type, String content, String messageContent, String roomId) {
        String msg = gson.toJson(new SendRedPacketRequest("sendredenv", toUserId, type, content, messageContent, roomId));
        sendMessage(msg);
        LogUtil.debug("sendredenv=" + msg);
    }

    /**
     * Sends the fixed action snatchredenv with the given message content and room.
     */
    public void snatchRedPacket(String messageContent, String roomId) {
        String msg = gson.toJson(new RedEnvRequest("snatchredenv", messageContent, roomId));
        sendMessage(msg);
        LogUtil.debug("sendredenv=" + msg);
    }

    /**
     * Pages the packet list with the fixed action listredenv. offset and size are passed through
     * unchecked.
     */
    public void listRedPackets(String type, String packetId, int offset, int size) {
        sendMessage(gson.toJson(new RedEnvPageRequest("listredenv", type, packetId, offset, size)));
    }

    /**
     * The three moderation requests below each take the affected user id (named kickUserId in all
     * of them) and an explicit roomId rather than the stored one.
     */
    public void sendKickUserFromRoom(int kickUserId, String roomId) {
        sendMessage(gson.toJson(new KickUserFromRoomRequest(kickUserId, roomId)));
    }

    public void sendDisableViewerPubMessage(int kickUserId, String roomId) {
        sendMessage(gson.toJson(new DisableViewerPubMessageRequest(kickUserId, roomId)));
    }

    public void sendEnableViewerPubMessage(int kickUserId, String roomId) {
        sendMessage(gson.toJson(new EnableViewerPubMessageRequest(kickUserId, roomId)));
    }

    public void sendCancelUnReadState(int userId) {
        LogUtil.debug("cancelUnReadState content:" + gson.toJson(new CancelUnReadStateRequest(userId)));
        sendMessage(gson.toJson(new CancelUnReadStateRequest(userId)));
    }

    public void sendChatUnRead(int userId) {
        LogUtil.debug("getUnReadChat content:" + gson.toJson(new ChatUnReadRequest(userId)));
        sendMessage(gson.toJson(new ChatUnReadRequest(userId)));
    }

    /**
     * Does nothing while the socket is null, so room fields are recorded only when the request can
     * be written. Owner mode sets roomTimeout to coinLimit times 1000, computed in int arithmetic
     * before widening: coinLimit 30 gives 30 000 ms, so heartbeats come every 30 s. Values above 2
     * 147 483 would wrap. The new interval applies from the next schedulePalpitate call; the tick
     * already pending keeps its old delay.
     */
    public void enterRoom(String roomId, boolean newLike, boolean isOwnerMode, String content, String phone, int coinLimit) {
        if (webSocket != null) {
            this.isOwnerMode = isOwnerMode;
            if (isOwnerMode) {
                this.roomTimeout = coinLimit * 1000;
            }
            this.roomId = roomId;
            LogUtil.debug("enterRoom enterRoom:" + gson.toJson(new EnterRoomRequest(roomId, newLike ? 1 : null, content, phone)));
            sendMessage(gson.toJson(new EnterRoomRequest(roomId, newLike ? 1 : null, content, phone)));
        }
    }

    public void sendEnterGame(EnterGameRequest enterGameRequest) {
        sendMessage(gson.toJson(enterGameRequest));
    }

    public void sendBeginDeal(String content, boolean isRealTaky) {
        LogUtil.debug("beginDeal content:" + gson.toJson(new BeginDealRequest(content, isRealTaky)));
        sendMessage(gson.toJson(new BeginDealRequest(content, isRealTaky)));
    }

    /**
     * Sends screen geometry with the deal: the total height plus two vertical marks at one sixth
     * and five sixths of it, using integer division. A 1920-pixel screen gives 320 and 1600. The
     * last request argument is fixed at 0, and the request is built here rather than by the caller
     * as in sendFlappyBirdBeginDeal.
     */
    public void sendFlappyBirdDeal(String content, boolean isRealTaky) {
        List<Integer> verticalPositions = new ArrayList<>();
        verticalPositions.add(DisplayUtil.getScreenHeight() / 6);
        verticalPositions.add(DisplayUtil.getScreenHeight() * 5 / 6);
        FlappyBirdGamePointData gamePointData = new FlappyBirdGamePointData(DisplayUtil.getScreenHeight(), verticalPositions);
        sendMessage(gson.toJson(new FlappyBirdBeginDealRequest(content, isRealTaky, gamePointData, 0)));
    }

    public void sendFlappyBirdBeginDeal(FlappyBirdBeginDealRequest dealRequest) {
        LogUtil.debug("flappyBirdBeginDeal content:" + gson.toJson(dealRequest));
        sendMessage(gson.toJson(dealRequest));
    }

    public void sendFlappyBirdGold(FlappyBirdGoldRequest goldRequest) {
        LogUtil.debug("flappyBirdGold content:" + gson.toJson(goldRequest));
        sendMessage(gson.toJson(goldRequest));
    }

    /**
     * start maps to 1 or 0 under the fixed chatstatus action, together with both user ids.
     */
    public void sendInputStatus(boolean start, int userId, int toUserId) {
        LogUtil.debug("sendInputStatus:" + gson.toJson(new ActionStatusRequest("chatstatus", start ? 1 : 0, userId, toUserId)));
        sendMessage(gson.toJson(new ActionStatusRequest("chatstatus", start ? 1 : 0, userId, toUserId)));
    }

    /**
     * Blackjack reuses GameCallRequest with the call value fixed at 0; sendTexasHoldemCall passes
     * its own value.
     */
    public void sendBlackJackCall(String content) {
        LogUtil.debug("blackJackUserCall content:" + gson.toJson(new GameCallRequest(content, 0)));
        sendMessage(gson.toJson(new GameCallRequest(content, 0)));
    }

    public void sendDoubleValue(String roomId, String content, double value) {
        sendMessage(gson.toJson(new AssistMaterialRequest(roomId, content, value)));
    }

    public void sendTexasHoldemCall(String content, int call) {
        LogUtil.debug("texasHoldemUserCall content:" + gson.toJson(new GameCallRequest(content, call)));
        sendMessage(gson.toJson(new GameCallRequest(content, call)));
    }

    public void sendGroupChatRead(int lastMessageId, int chatId) {
        sendMessage(gson.toJson(new GroupChatReadRequest(lastMessageId, chatId)));
    }

    /**
     * The request takes riseStatus first, then content, then riseContent. The JSON is logged at
     * verbose level after it is handed off.
     */
    public void sendGameMusic(String content, int riseStatus, String riseContent) {
        String msg = gson.toJson(new GameMusicRequest(riseStatus, content, riseContent));
        sendMessage(msg);
        LogUtil.verbose("checkGameCode sendGameCoinShoat=" + msg);
    }

    public void sendBlackJackDouble(String content) {
        LogUtil.debug("blackJackUserDouble content:" + gson.toJson(new BlackJackUserDoubleRequest(content)));
        sendMessage(gson.toJson(new BlackJackUserDoubleRequest(content)));
    }

    public void sendBlackJackSuspend(String content) {
        LogUtil.debug("blackJackUserSuspend content:" + gson.toJson(new BlackJackUserSuspendRequest(content)));
        sendMessage(gson.toJson(new BlackJackUserSuspendRequest(content)));
    }

    public void sendFoldCard(String content) {
        LogUtil.debug("foldCard content:" + gson.toJson(new FoldCardRequest(content)));
        sendMessage(gson.toJson(new FoldCardRequest(content)));
    }

    public void sendTexasHoldemAllIn(String content, int count) {
        LogUtil.debug("texasHoldemAllIn content:" + gson.toJson(new TexasHoldemAllInRequest(content, count)));
        sendMessage(gson.toJson(new TexasHoldemAllInRequest(content, count)));
    }

    public void sendStopGame(String roomId) {
        sendMessage(gson.toJson(new StopGameRequest(roomId)));
    }

    public void sendAddSeat(String roomId) {
        LogUtil.info("addSeat:" + gson.toJson(new AddSeatRequest(roomId)));
        sendMessage(gson.toJson(new AddSeatRequest(roomId)));
    }

    public void sendPhoneOffHookState(String roomId) {
        LogUtil.info("playerPhoneOffHookState content:" + gson.toJson(new PlayerPhoneCallingStateRequest(roomId)));
        sendMessage(gson.toJson(new PlayerPhoneCallingStateRequest(roomId)));
    }

    /**
     * Each draw-and-guess request here carries only the room id, plus the image or stroke points
     * where given, and is logged before sending.
     */
    public void sendGetDrawGuessSubject(String roomId) {
        LogUtil.info("getDrawGuessSubject content:" + gson.toJson(new GetDrawGuessSubjectRequest(roomId)));
        sendMessage(gson.toJson(new GetDrawGuessSubjectRequest(roomId)));
    }

    public void sendFinishDrawGuessSubject(String roomId) {
        LogUtil.info("finishDrawGuessSubject content:" + gson.toJson(new FinishDrawGuessSubjectRequest(roomId)));
        sendMessage(gson.toJson(new FinishDrawGuessSubjectRequest(roomId)));
    }

    public void sendPostDrawGuessImage(String roomId, String image) {
        LogUtil.info("postDrawGuessImage content:" + gson.toJson(new PostDrawGuessSubjectImageRequest(roomId, image)));
        sendMessage(gson.toJson(new PostDrawGuessSubjectImageRequest(roomId, image)));
    }

    public void sendResetDrawGuessTime(String roomId) {
        LogUtil.info("resetDrawGuessTime content:" + gson.toJson(new ResetTimeRequest(roomId)));
        sendMessage(gson.toJson(new ResetTimeRequest(roomId)));
    }

    public void sendDrawGuessBuyClue(String roomId) {
        LogUtil.info("drawGuessBuyClue content:" + gson.toJson(new BuyClueRequest(roomId)));
        sendMessage(gson.toJson(new BuyClueRequest(roomId)));
    }

    public void sendDrawGuessPoints(String roomId, List<DrawGuessPoint> points) {
        LogUtil.debug("postDrawGuessPoint content:" + gson.toJson(new DrawGuessExcerptRequest(roomId, points)));
        sendMessage(gson.toJson(new DrawGuessExcerptRequest(roomId, points)));
    }

    public void sendPlayerChangePushUrl(String roomId, long liveId) {
        LogUtil.debug("playerChangePushUrlSuss content:" + gson.toJson(new PlayerChangePushUriSussRequest(roomId, liveId)));
        sendMessage(gson.toJson(new PlayerChangePushUriSussRequest(roomId, liveId)));
    }

    public void sendPublicDrawGuessAnswer(String roomId) {
        LogUtil.info("publicDrawGuessAnswer content:" + gson.toJson(new PublicAnswerRequest(roomId)));
        sendMessage(gson.toJson(new PublicAnswerRequest(roomId)));
    }

    /**
     * Room-scoped assist changes take the room and a user id. The permanent variants below take
     * only an assist id and no room.
     */
    public void sendAddAssist(String roomId, int who) {
        LogUtil.debug("addAssist content:" + gson.toJson(new AddAssistRequest(roomId, who)));
        sendMessage(gson.toJson(new AddAssistRequest(roomId, who)));
    }

    public void sendRemoveAssist(String roomId, int who) {
        LogUtil.info("removeAssist content:" + gson.toJson(new RemoveAssistRequest(roomId, who)));
        sendMessage(gson.toJson(new RemoveAssistRequest(roomId, who)));
    }

    public void sendAddPermassist(int assistId) {
        String msg = gson.toJson(new AddPermassistRequest(assistId));
        LogUtil.debug("addMusclemen content:" + msg);
        sendMessage(msg);
    }

    public void sendRemovePermassist(int assistId) {
        String msg = gson.toJson(new RemovePermassistRequest(assistId));
        LogUtil.debug("removeMusclemen content:" + msg);
        sendMessage(msg);
    }

    public void sendListPermassist() {
        String msg = gson.toJson(new ListPermassistRequest());
        LogUtil.debug("listMusclemen content:" + msg);
        sendMessage(msg);
    }

    public void sendLeaveSeat(String content) {
        sendMessage(gson.toJson(new LeaveSeatRequest(content)));
    }

    public void sendHoldMic(String content) {
        sendMessage(gson.toJson(new HoldMicRequest(content)));
    }

    public void sendBetResult(String roomId) {
        sendMessage(gson.toJson(new BetResultRequest(roomId)));
    }

    public void sendAbandonMic(final String roomId) {
        sendMessage(gson.toJson(new AbandonMicRequest(roomId)));
    }

    public void sendBeginAddSeat(final String roomId) {
        sendMessage(gson.toJson(new BeginAddSeatRequest(roomId)));
    }

    /**
     * Sends any object without a dedicated sender by serializing it with the shared Gson.
     */
    public void sendObject(Object object) {
        sendMessage(gson.toJson(object));
    }

    /**
     * Sends the quit request for the given room, then clears the room fields at once on the
     * caller's thread. The JSON is already built, so clearing does not change what is sent. From
     * the next tick on, the heartbeat reports no room and owner flag 0, and it uses
     * PALPITATE_DELAY.
     */
    public void sendQuitRoom(final String roomId) {
        LogUtil.info("quitRoom content:" + gson.toJson(new QuitRoomRequest(roomId)));
        sendMessage(gson.toJson(new QuitRoomRequest(roomId)));
        this.roomId = "";
        roomTimeout = 0;
        isOwnerMode = false;
    }

    /**
     * Sends only when a room is stored, and then resets the room fields as sendQuitRoom does. A
     * second call in a row therefore sends nothing.
     */
    public void stopLive() {
        if (!TextUtils.isEmpty(roomId)) {
            sendMessage(gson.toJson(new StopLiveRequest(roomId)));
            roomId = "";
            roomTimeout = 0;
            isOwnerMode = false;
        }
    }

    /**
     * The guard checks the stored room, while the request carries the roomId argument. The room
     * fields are reset after sending.
     */
    public void sendCloseLive(final String roomId) {
        if (!TextUtils.isEmpty(this.roomId)) {
            sendMessage(gson.toJson(new CloseLiveRequest(roomId)));
            this.roomId = "";
            roomTimeout = 0;
            isOwnerMode = false;
        }
    }

    /**
     * Empty or null content sends nothing.
     */
    public void sendDanmaku(final String localId, final String content) {
        if (!TextUtils.isEmpty(content)) {
            sendMessage(gson.toJson(new DanmakuRequest(localId, content)));
        }
    }

    /**
     * Body of each connect thread. It marks CONNECTING, builds a new OkHttpClient for this attempt
     * and starts the WebSocket. newWebSocket returns at once, so this thread ends right after, and
     * all later work happens in the listener callbacks on OkHttp's threads.
     */
    @Override
    public void run() {
        setSocketState(SocketState.CONNECTING);
        // A readTimeout of Integer.MAX_VALUE ms (about 24.8 days) means reads never time out in
        // practice, so the heartbeat and retry cycle has to detect a dead connection. Connecting
        // gives up after 30 s, which shows up as onFailure.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(Integer.MAX_VALUE, TimeUnit.MILLISECONDS)
                .connectTimeout(30000, TimeUnit.MILLISECONDS)
                .build();
        // The server address comes from the kratos.server system property, with a built-in
        // default. replaceFirst("^http", "ws") turns http into ws and https into wss; addresses
        // that already start with ws stay as they are. The token header comes from stored
        // preferences. The extensions header asks for per-message deflate with 11-bit windows on
        // both sides and no context takeover.
        Request.Builder builder = new Request.Builder()
                .url(System.getProperty("kratos.server", "wss://api1.service.example/").replaceFirst("^http", "ws") + "/websocket")
                .addHeader("token", AppPreferences.getUserToken())
                .header("Sec-WebSocket-Extensions", "permessage-deflate;server_max_window_bits=11;client_max_window_bits=11;client_no_context_takeover;server_no_context_takeover");
        // Device headers are added only when an application context exists. imei and imsi are left
        // out when empty; the other device headers are always sent in that case.
        if (KratosApplication.getContext() != null) {
            String imei = DisplayUtil.getImei(KratosApplication.getContext());
            if (!TextUtils.isEmpty(imei)) {
                builder.addHeader("imei", imei);
            }

            String imsi = DisplayUtil.getImsi(KratosApplication.getContext());
            if (!TextUtils.isEmpty(imsi)) {
                builder.addHeader("imsi", imsi);
            }

            builder.addHeader("con", NetworkUtils.getConnectionType(KratosApplication.getContext()));
            builder.addHeader("cv", DisplayUtil.getVersionName(KratosApplication.getContext()));
            builder.addHeader("os", "android");
            builder.addHeader("ov", DisplayUtil.getOsVersion());
            builder.addHeader("tc", DisplayUtil.getTerminalCode());
            builder.addHeader("dt", DisplayUtil.getDeviceModel());
            builder.addHeader("sv", "2_" + DataClient.channelId);
            builder.addHeader("locale", LanguageManager.getSystemLanguageCode());
        }
        // One listener per connection attempt. Its callbacks run on OkHttp threads, touch the
        // shared fields, and arm timers through the handler, which runs them on its own looper.
        client.newWebSocket(builder.build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                // The socket is stored before the state changes to OPEN, so a listener that sends
                // in response to OPEN finds it set. The first heartbeat goes out at once, and then
                // the periodic tick and the retry timer are armed.
                SocketManager.this.webSocket = webSocket;
                setSocketState(SocketState.OPEN);
                try {
                    sendPalpitate();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                schedulePalpitate();
                scheduleRetry();
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                try {
                    // responseAdapter parses each text frame into a holder, which is passed with
                    // the raw text to handleResponse on this OkHttp thread. Only IOException from
                    // parsing is caught here.
                    handleResponse(responseAdapter.fromJson(text), text);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                // Normal close: clear the socket and timers, report CLOSE, and reconnect after
                // TIMEOUT_DELAY unless the user disconnected or the server forced the client
                // offline.
                resetConnection();
                setSocketState(SocketState.CLOSE);
                if (canReconnect()) {
                    scheduleClose();
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                // A failure (handshake error, timeout, dropped network) is handled exactly like a
                // normal close, so the reconnect rule is the same.
                resetConnection();
                setSocketState(SocketState.CLOSE);
                if (canReconnect()) {
                    scheduleClose();
                }
            }
        });

        // Shuts down this client's dispatcher executor. Under ExecutorService rules, tasks already
        // submitted still run, so the pending connect proceeds, but the executor accepts no new
        // work.
        client.dispatcher().executorService().shutdown();
        LogUtil.debug("shutdown");
        // Set as soon as the request is handed off, not when the socket opens.
        closed = true;
    }

    /**
     * Order matters. A forced-offline code wins over everything, then a sealed-user code; only
     * after those come the login-expiry check and the routing by type. Both early returns keep
     * those frames out of the type switch. A null holder is ignored.
     */
    private void handleResponse(SocketResponseHolder result, String text) {
        if (result != null) {
            SocketBaseResponse response = result.getResponse();
            if (response.getCode() == ResponseCode.SERVER_FORCE_OFFLINE) {
                // Setting the flag first makes any later close or failure skip the reconnect. The
                // event carries the whole response for subscribers.
                serverForceOffline = true;
                EventBus.getDefault().post(new ServerForceOfflineEvent(response));
                return;
            }
            if (response.getCode() == ResponseCode.USER_SEALED) {
                // Sealed-user frames are parsed separately by processSealedNormal and are not
                // posted as events here.
                processSealedNormal(text);
                return;
            }

            // Runs on every frame that reaches this point, so an expired login is noticed at the
            // next server message.
            clearLoginIfSealed();
            switch (response.getType()) {
                // A PING reply with code OK acknowledges the heartbeat: cancelRetry removes the
                // pending MSG_RETRY and resets retryCount. A PING with any other code leaves the
                // retry armed.
                case PING:
                    if (response.getCode() == ResponseCode.OK) {
                        SocketManager.this.cancelRetry();
                    }
                    break;
                // Fast path for four common types. If ParserFactory already produced the typed
                // response, its event is posted directly; otherwise parseAndPostEvent parses the
                // raw text again. hasNewLive is always false here, so likes become
                // OldLikeRoomEvent.
                case LIKE:
                    LikeResponse likeResponse = response instanceof LikeResponse ? (LikeResponse) response : null;
                    if (likeResponse != null) {
                        EventBus.getDefault().post(new OldLikeRoomEvent(likeResponse));
                        break;
                    } else {
                        parseAndPostEvent(gson, text, response, false);
                        break;
                    }
                case PUB_MESSAGE:
                    LiveChatResponse liveChatEvent = response instanceof LiveChatResponse ? (LiveChatResponse) response : null;
                    if (liveChatEvent != null) {
                        LogUtil.verbose("LiveChatData socket=" + text);
                        EventBus.getDefault().post(new LiveChatEvent(liveChatEvent));
                        break;
                    } else {
                        parseAndPostEvent(gson, text, response, false);
                        break;
                    }
                case EXCERPT:
                    ExcerptResponse excerptEvent = response instanceof ExcerptResponse ? (ExcerptResponse) response : null;
                    if (excerptEvent != null) {
                        LogUtil.debug("messageJson:" + excerptEvent.toString());
                        EventBus.getDefault().post(new ExcerptEvent(excerptEvent));
                        break;
                    } else {
                        parseAndPostEvent(gson, text, response, false);
                        break;
                    }
                case USER_ENTER_ROOM:
                    UserEnterRoomResponse userEnterRoomResponse = response instanceof UserEnterRoomResponse ? (UserEnterRoomResponse) response : null;
                    if (userEnterRoomResponse != null) {
                        EventBus.getDefault().post(new UserEnterRoomEvent(userEnterRoomResponse));
                        break;
                    } else {
                        parseAndPostEvent(gson, text, response, false);
                        break;
                    }
                // Group and chat frames are parsed from the raw text with Gson and stored in Realm
                // rather than posted directly. Each handler opens its own Realm instance on this
                // thread.
                case GROUP_CHAT_SENT:
                    GroupChatSentResponse groupChatSentResponse = gson.fromJson(text, GroupChatSentResponse.class);
                    handleGroupChatSent(groupChatSentResponse);
                    break;
                case GROUP_CHAT:
                    processGroupChat(text);
                    break;
                case CHAT:
                    processMessageResponse(text);
                    break;
                case CHAT_UNREAD:
                    processUnReadResponse(text);
                    break;
                case LIVE_STORY:
                    processLiveStoryResponse(text);
                    break;
                case LIVE_STORY_ATTITUDE:
                    LiveStoryAttitudeResponse attitudeResponse = gson.fromJson(text, LiveStoryAttitudeResponse.class);
                    saveStoryAttitudeDetail(attitudeResponse);
                    break;
                case UNDO_CHAT:
                    processUndoChat(text);
                    break;
                case GROUP_INVITE_NOTIFY:
                    GroupInviteNotifyResponse inviteNotifyResponse = gson.fromJson(text, GroupInviteNotifyResponse.class);
                    handleGroupInvite(inviteNotifyResponse);
                    break;
                case GROUP_JOIN:
                    ApplyGroupUserResponse applyGroupUserResponse = gson.fromJson(text, ApplyGroupUserResponse.class);
                    handleApplyGroupUser(applyGroupUserResponse);
                    break;
                // Every other type goes through the shared static dispatcher, as do fast-path
                // types whose typed response is missing.
                default:
                    parseAndPostEvent(gson, text, response, false);
            }
        }
    }

    /**
     * Only chatType 0 is stored. A new application is inserted from the response; an existing one
     * with the same localId is reset to state 0. The apply session is then saved with fixed counts
     * 1 and 1 and a false last flag, all in one transaction.
     */
    public void handleApplyGroupUser(ApplyGroupUserResponse applyGroupUserResponse) {
        if (applyGroupUserResponse.getChatType() == 0) {
            Realm database = Realm.getDefaultInstance();
            database.beginTransaction();
            RealmApplyGroupUser applyGroupUser = database.where(RealmApplyGroupUser.class)
                    .equalTo("localId", applyGroupUserResponse.getLocalId())
                    .findFirst();
            if (applyGroupUser == null) {
                applyGroupUser = ApplyGroupUserResponse.getRealmApplyGroupUser(applyGroupUserResponse);
            } else {
                applyGroupUser.setState(0);
            }
            database.copyToRealmOrUpdate(applyGroupUser);
            GroupRealmWriter.saveApplySession(database, applyGroupUserResponse, 1, 1, false);
            database.commitTransaction();
            database.close();
        }
    }

    /**
     * An UNDO_FAILED code only shows a toast, posted to the main looper because this runs on a
     * socket thread. Otherwise, the message with the given localId and every session row with that
     * localId take the new content and chat type, and those sessions' unread counts drop to 0. A
     * localId that matches nothing leaves the database unchanged apart from an empty commit.
     */
    public void processUndoChat(String text) {
        Log.v("messageJson", "---- " + text);
        UndoChatResponse undoChatResponse = gson.fromJson(text, UndoChatResponse.class);
        if (undoChatResponse.getCode() == ResponseCode.UNDO_FAILED) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> AppToast.showShortRes(R.string.undo_failed_overtime));
        } else {
            Realm database = Realm.getDefaultInstance();
            database.beginTransaction();
            RealmMessage message = database.where(RealmMessage.class)
                    .equalTo("localId", undoChatResponse.getLocalId())
                    .findFirst();
            if (message != null) {
                message.setContent(undoChatResponse.getContent());
                message.setType(undoChatResponse.getChatType());
            }
            RealmResults<RealmSessionDetail> details = database.where(RealmSessionDetail.class)
                    .equalTo("localId", undoChatResponse.getLocalId())
                    .findAll();
            if (!details.isEmpty()) {
                com.annimon.stream.Stream.of(details).forEach(detail -> {
                    detail.setContent(undoChatResponse.getContent());
                    detail.setType(undoChatResponse.getChatType());
                    detail.setUnreadCount(0);
                });
            }
            database.commitTransaction();
            database.close();
        }
    }

    /**
     * Shared static router from a message type to one EventBus event, so other classes can reuse
     * it with their own Gson and text. Each case parses the full raw text into that type's
     * response class, and hasNewLive matters only for LIKE. A null type posts nothing, and types
     * without a case fall to the empty default.
     */
    public static void parseAndPostEvent(Gson gson, String text, SocketBaseResponse baseResponse, boolean hasNewLive) {
        if (baseResponse.getType() != null) {
            switch (baseResponse.getType()) {
                // hasNewLive chooses between LikeRoomEvent and OldLikeRoomEvent for the same
                // parsed LikeResponse.
                case LIKE:
                    LikeResponse likeResponse = gson.fromJson(text, LikeResponse.class);
                    if (hasNewLive) {
                        EventBus.getDefault().post(new LikeRoomEvent(likeResponse));
                    } else {
                        EventBus.getDefault().post(new OldLikeRoomEvent(likeResponse));
                    }
                    break;
                case PUB_MESSAGE:
                    LiveChatResponse liveChatEvent = gson.fromJson(text, LiveChatResponse.class);
                    LogUtil.verbose("LiveChatData parserJsonAndEvent socket=" + text);
                    EventBus.getDefault().post(new LiveChatEvent(liveChatEvent));
                    break;
                case EXCERPT:
                    ExcerptResponse excerptEvent = gson.fromJson(text, ExcerptResponse.class);
                    EventBus.getDefault().post(new ExcerptEvent(excerptEvent));
                    break;
                case USER_ENTER_ROOM:
                    UserEnterRoomResponse userEnterRoomResponse = gson.fromJson(text, UserEnterRoomResponse.class);
                    EventBus.getDefault().post(new UserEnterRoomEvent(userEnterRoomResponse));
                    break;
                case NEW_LIKE:
                    NewLikeResponse newLike = gson.fromJson(text, NewLikeResponse.class);
                    EventBus.getDefault().post(new NewLikeRoomEvent(newLike));
                    break;
                case KICK_SEAT:
                    KickSeatUserResponse kickSeatUserResponse = gson.fromJson(text, KickSeatUserResponse.class);
                    EventBus.getDefault().post(new KickSeatUserResponseEvent(kickSeatUserResponse));
                    break;
                case KICK_PROMPT:
                    KickSeatUserSussResponse kickSeatUserSussResponse = gson.fromJson(text, KickSeatUserSussResponse.class);
                    EventBus.getDefault().post(new KickSeatUserSussResponseEvent(kickSeatUserSussResponse));
                    break;
                case OWNER_STOP_LIVE:
                    OwnerStopLiveResponse stopLiveResponse = gson.fromJson(text, OwnerStopLiveResponse.class);
                    EventBus.getDefault().post(new OwnerStopLiveEvent(stopLiveResponse));
                    break;
                case STOP_LIVE:
                    StopLiveResponse stopLiveResponses = gson.fromJson(text, StopLiveResponse.class);
                    EventBus.getDefault().post(new StopLiveEvent(stopLiveResponses));
                    break;
                // Room state is posted sticky, so a subscriber that registers later still receives
                // the last RoomInfoEvent.
                case STATE:
                    RoomInfoResponse roomInfoResponse = gson.fromJson(text, RoomInfoResponse.class);
                    EventBus.getDefault().postSticky(new RoomInfoEvent(roomInfoResponse));
                    break;
                case OWNER_ACCOUNT:
                    OwnerAccountResponse ownerAccountResponse = gson.fromJson(text, OwnerAccountResponse.class);
                    EventBus.getDefault().post(new OwnerAccountChangeEvent(ownerAccountResponse));
                    break;
                case ENTER_ROOM:
                    EnterRoomErrorResponse errorResponse = gson.fromJson(text, EnterRoomErrorResponse.class);
                    EventBus.getDefault().post(new EnterRoomErrorEvent(errorResponse));
                    break;
                case PROPS:
                    PropsResponse propsResponse = gson.fromJson(text, PropsResponse.class);
                    EventBus.getDefault().post(new PropsEvent(propsResponse));
                    break;
                // Parsed into the same response class as PROPS and marked halfway before posting,
                // so subscribers can tell the two apart.
                case HALF_PROPS:
                    PropsResponse halfPropsResponse = gson.fromJson(text, PropsResponse.class);
                    halfPropsResponse.setHalfway(true);
                    EventBus.getDefault().post(new HalfPropsEvent(halfPropsResponse));
                    break;
                case ENTER_GAME:
                    EnterGameResponse enterGameResponse = gson.fromJson(text, EnterGameResponse.class);
                    EventBus.getDefault().post(new EnterGameEvent(enterGameResponse));
                    break;
                case QUIT_GAME:
                    StopGameResponse stopGameResponse = gson.fromJson(text, StopGameResponse.class);
                    EventBus.getDefault().post(new StopGameEvent(stopGameResponse));
                    break;
                case BEGIN_ADD_SEAT:
                    BeginAddSeatResponse beginAddSeatResponse = gson.fromJson(text, BeginAddSeatResponse.class);
                    break;
                case ADD_ASSIST:
                    AddAssistResponse addAssistResponse = gson.fromJson(text, AddAssistResponse.class);
                    EventBus.getDefault().post(new AddAssistEvent(addAssistResponse));
                    break;
                case REMOVE_ASSIST:
                    RemoveAssistResponse removeAssistResponse = gson.fromJson(text, RemoveAssistResponse.class);
                    EventBus.getDefault().post(new RemoveAssistEvent(removeAssistResponse));
                    break;
                case ADD_PERMASSIST:
                    AddPermassistResponse addPermassistResponse = gson.fromJson(text, AddPermassistResponse.class);
                    // Both permanent-assist results carry the frame's code next to the parsed
                    // body, so subscribers see the result code.
                    EventBus.getDefault().post(new AddPermassistEvent(addPermassistResponse, baseResponse.getCode()));
                    break;
                case REMOVE_PERMASSIST:
                    RemovePermassistResponse removePermassistResponse = gson.fromJson(text, RemovePermassistResponse.class);
                    EventBus.getDefault().post(new RemovePermassistEvent(removePermassistResponse, baseResponse.getCode()));
                    break;
                case LIST_PERMASSIST:
                    ListPermassistResponse listPermassistResponse = gson.fromJson(text, ListPermassistResponse.class);
                    EventBus.getDefault().post(new ListPermassistEvent(listPermassistResponse));
                    break;
                // Alerts are shown through the current activity, so the work is posted to the main
                // looper instead of sent as an event.
                case SERVER_ALERT:
                    ServerAlertResponse serverAlertResponse = gson.fromJson(text, ServerAlertResponse.class);
                    showServerAlertOnMain(serverAlertResponse);
                    break;
                case USER_FREEZE:
                    UserFreezeResponse userFreezePesponse = gson.fromJson(text, UserFreezeResponse.class);
                    EventBus.getDefault().post(new UserFreezeEvent(userFreezePesponse));
                    break;
                // clearUserSealed records the id and clears the login. The check that follows
                // clears the login again when the sealed id is the current user's, and the event
                // is posted in every case.
                case USER_SEALED:
                    UserSealedResponse userSealedResponse = gson.fromJson(text, UserSealedResponse.class);
                    clearUserSealed(userSealedResponse.getUserId());
                    User user = KratosApplication.getCurrentUser();
                    if (user != null && userSealedResponse.getUserId() == user.getUserId()) {
                        KratosApplication.clearLoginUser();
                    }
                    EventBus.getDefault().post(new UserSealedEvent(userSealedResponse));
                    break;
                case ADD_SEAT:
                    AddSeatResponse addSeatResponse = gson.fromJson(text, AddSeatResponse.class);
                    EventBus.getDefault().post(new AddSeatEvent(addSeatResponse));
                    break;
                case USER_LEVEL_UPGRADE:
                    UserLevelUpgradeResponse userLevelUpgradeResponse = gson.fromJson(text, UserLevelUpgradeResponse.class);
                    EventBus.getDefault().post(new UserLevelUpgradeEvent(userLevelUpgradeResponse));
                    break;
                case HOLD_MIC:
                    HoldMicResponse holdMicResponse = gson.fromJson(text, HoldMicResponse.class);
                    EventBus.getDefault().post(new HoldMicEvent(holdMicResponse));
                    break;
                case BET:
                    BetResponse betResponse = gson.fromJson(text, BetResponse.class);
                    EventBus.getDefault().post(new BetResponseEvent(betResponse));
                    break;
                case BETTING:
                    BettingResponse bettingResponse = gson.fromJson(text, BettingResponse.class);
                    EventBus.getDefault().post(new BettingResponseEvent(bettingResponse));
                    break;
                case UNBETTING:
                    BettingResponse unBettingResponse = gson.fromJson(text, BettingResponse.class);
                    EventBus.getDefault().post(new UnBettingResponseEvent(unBettingResponse));
                    break;
                case ENABLE_PUB_MESSAGE:
                    ChangeLiveViewerPubMessageStateResponse enableOwnerPubMessageStateResponse = gson.fromJson(text, ChangeLiveViewerPubMessageStateResponse.class);
                    EventBus.getDefault().post(new ChangeLiveViewerPubMessageStateEvent(enableOwnerPubMessageStateResponse, false));
                    break;
                case DISABLE_PUBMSG_PROMPT:
                    ChangeLiveViewerPubMessageStateResponse disableOwnerPubMessageStateResponse = gson.fromJson(text, ChangeLiveViewerPubMessageStateResponse.class);
                    EventBus.getDefault().post(new ChangeLiveOwnerPubMessageStateEvent(disableOwnerPubMessageStateResponse));
                    break;
                case DISABLE_PUB_MESSAGE:
                    ChangeLiveViewerPubMessageStateResponse disableViewerPubMessageStateResponse = gson.fromJson(text, ChangeLiveViewerPubMessageStateResponse.class);
                    EventBus.getDefault().post(new ChangeLiveViewerPubMessageStateEvent(disableViewerPubMessageStateResponse, true));
                    break;
                case KICK_OUT:
                    KickUserFromRoomResponse kickUserFromRoomResponse = gson.fromJson(text, KickUserFromRoomResponse.class);
                    EventBus.getDefault().post(new KickUserFromRoomEvent(kickUserFromRoomResponse));
                    break;
                case KICK_OUT_PROMPT:
                    KickUserFromRoomResponse kickInSuccessResponse = gson.fromJson(text, KickUserFromRoomResponse.class);
                    EventBus.getDefault().post(new KickUserFromRoomToOwnerEvent(kickInSuccessResponse));
                    break;
                case BET_RESULT:
                    GameResultResponse gameResultResponse = gson.fromJson(text, GameResultResponse.class);
                    EventBus.getDefault().post(new GameResultEvent(gameResultResponse));
                    break;
                // BEGIN_DEAL posts the raw text and leaves parsing to the subscriber.
                case BEGIN_DEAL:
                    EventBus.getDefault().post(new BeginDealResponseEvent(text));
                    break;
                case COIN_DES:
                    GameResultCoinDescResponse coinDescResponse = gson.fromJson(text, GameResultCoinDescResponse.class);
                    EventBus.getDefault().post(new GameResultCoinDescEvent(coinDescResponse));
                    break;
                case QUERY_COUNT:
                    LiveAccountResponse liveAccountResponse = gson.fromJson(text, LiveAccountResponse.class);
                    EventBus.getDefault().post(new QueryLiveAccountResponseEvent(liveAccountResponse));
                    break;
                // Posts the BetHisResponse itself, not wrapped in an event class, so subscribers
                // must listen for that type.
                case GET_HIS_BET_RESULT:
                    BetHisResponse betHisResponse = gson.fromJson(text, BetHisResponse.class);
                    EventBus.getDefault().post(betHisResponse);
                    break;
                case GAME_TURN:
                    GameTurnResponse gameTurnResponse = gson.fromJson(text, GameTurnResponse.class);
                    EventBus.getDefault().post(new GameTurnEvent(gameTurnResponse));
                    break;
                case USER_BLACK_JACK_AUTOCARD:
                    BlackJackAutoCardResponse blackJackAutoCardResponse = gson.fromJson(text, BlackJackAutoCardResponse.class);
                    EventBus.getDefault().post(new BlackJackAutoCardEvent(blackJackAutoCardResponse));
                    break;
                case GAME_CALL:
                    GameUserCallResponse blackJackUserCallResponse = gson.fromJson(text, GameUserCallResponse.class);
                    EventBus.getDefault().post(new GameCallEvent(blackJackUserCallResponse));
                    break;
                case USER_BLACK_JACK_SUSPEND:
                    BlackJackUserSuspendResponse blackJackUserSuspendResponse = gson.fromJson(text, BlackJackUserSuspendResponse.class);
                    EventBus.getDefault().post(new BlackJackUserSuspendEvent(blackJackUserSuspendResponse));
                    break;
                case USER_BLACK_JACK_DOUBLE:
                    BlackJackUserDoubleResponse blackJackUserDoubleResponse = gson.fromJson(text, BlackJackUserDoubleResponse.class);
                    EventBus.getDefault().post(new BlackJackUserDoubleEvent(blackJackUserDoubleResponse));
                    break;
                case USER_FOLLOW_ANCHOR:
                    UserFollowAnchorResponse userFollowAnchorResponse = gson.fromJson(text, UserFollowAnchorResponse.class);
                    EventBus.getDefault().post(new UserFollowAnchorEvent(userFollowAnchorResponse));
                    break;
                case OP_PUB_MESSAGE:
                    SystemMessageResponse systemMessageResponse = gson.fromJson(text, SystemMessageResponse.class);
                    EventBus.getDefault().post(new SystemMessageEvent(systemMessageResponse));
                    break;
                case GET_USERS:
                    LiveUsersResponse liveUsersResponse = gson.fromJson(text, LiveUsersResponse.class);
                    EventBus.getDefault().post(new LiveUsersEvent(liveUsersResponse));
                    break;
                // Only the room id from the close response reaches subscribers.
                case CLOSE_LIVE:
                    CloseLiveResponse closeLiveResponse = gson.fromJson(text, CloseLiveResponse.class);
                    EventBus.getDefault().post(new CloseLiveEvent(closeLiveResponse.getRoomId()));
                    break;
                case ANDROID_UPGRADE:
                    VersionUpgradeResponse versionUpgradeResponse = gson.fromJson(text, VersionUpgradeResponse.class);
                    break;
                case SEND_REDENV:
                    SendPacketResponse sendPacketResponse = gson.fromJson(text, SendPacketResponse.class);
                    EventBus.getDefault().post(new SendRedPacketEvent(sendPacketResponse));
                    break;
                case SNATCH_REDENV:
                    SnatchResponse snatchResponse = gson.fromJson(text, SnatchResponse.class);
                    EventBus.getDefault().post(new SnatchPacketEvent(snatchResponse));
                    break;
                case LIST_REDENV:
                    PacketListResponse packetListResponse = gson.fromJson(text, PacketListResponse.class);
                    EventBus.getDefault().post(new PacketListEvent(packetListResponse));
                    break;
                case RED_ENV_EXPIRED:
                    RedEnvelopeMessage redEnvelopeMessage = gson.fromJson(text, RedEnvelopeMessage.class);
                    EventBus.getDefault().post(new RedExpiredEvent(redEnvelopeMessage));
                    break;
                case DANMAKU:
                    DanmakuResponse danmakuResponse = gson.fromJson(text, DanmakuResponse.class);
                    // The danmaku event carries the frame code along with the parsed body.
                    EventBus.getDefault().post(new DanmakuEvent(danmakuResponse, baseResponse.getCode()));
                    break;
                case CHAT_STATUS:
                    UserStatusInfo userStatusInfo = gson.fromJson(text, UserStatusInfo.class);
                    EventBus.getDefault().post(new ChatStatusEvent(userStatusInfo));
                    break;
                case RAISE:
                    TexasHoldemRaiseResponse texasHoldemRaiseResponse = gson.fromJson(text, TexasHoldemRaiseResponse.class);
                    EventBus.getDefault().post(new RaiseAction(texasHoldemRaiseResponse));
                    break;
                case CHECK:
                    TexasHoldemCheckResponse texasHoldemCheckResponse = gson.fromJson(text, TexasHoldemCheckResponse.class);
                    EventBus.getDefault().post(new CheckAction(texasHoldemCheckResponse));
                    break;
                case ALL_IN:
                    TexasHoldemAllInResponse texasHoldemAllInResponse = gson.fromJson(text, TexasHoldemAllInResponse.class);
                    EventBus.getDefault().post(new AllInAction(texasHoldemAllInResponse));
                    break;
                case FOLD:
                    FoldResponse foldResponse = gson.fromJson(text, FoldResponse.class);
                    EventBus.getDefault().post(new FoldAction(foldResponse));
                    break;
                case AUTO_FOLD:
                    AutoFoldResponse autoFoldResponse = gson.fromJson(text, AutoFoldResponse.class);
                    EventBus.getDefault().post(new AutoFoldAction(autoFoldResponse));
                    break;
                case GOLD:
                    FlappyGoldResponse flappyGoldResponse = gson.fromJson(text, FlappyGoldResponse.class);
                    EventBus.getDefault().post(new FlappyGoldEvent(flappyGoldResponse));
                    break;
                case AUTO_PUB_CARD:
                    GameAutoPubCardResponse gameAutoPubCardResponse = gson.fromJson(text, GameAutoPubCardResponse.class);
                    EventBus.getDefault().post(new GameAutoPubCardEvent(gameAutoPubCardResponse));
                    break;
                case DUUDLE:
                    GetDrawGuessSelectSubjectResponse getDrawGuessSelectSubjectResponse = gson.fromJson(text, GetDrawGuessSelectSubjectResponse.class);
                    EventBus.getDefault().post(new GetDrawGuessSelectSubjectEvent(getDrawGuessSelectSubjectResponse));
                    break;
                case GET_FRIENDS:
                    GetFriendsResponse getFriendsResponse = gson.fromJson(text, GetFriendsResponse.class);
                    EventBus.getDefault().post(new GetFriendsEvent(getFriendsResponse));
                    break;
                case RESET_TIME:
                    DrawGuessResetTimeResponse drawGuessResetTimeResponse = gson.fromJson(text, DrawGuessResetTimeResponse.class);
                    EventBus.getDefault().post(new DrawGuessResetTimeEvent(drawGuessResetTimeResponse));
                    break;
                case GET_RESULT:
                    PublicAnswerResponse publicAnswerResponse = gson.fromJson(text, PublicAnswerResponse.class);
                    EventBus.getDefault().post(new PublicAnswerEvent(publicAnswerResponse));
                    break;
                case CLUE:
                    BuyClueResponse buyClueResponse = gson.fromJson(text, BuyClueResponse.class);
                    EventBus.getDefault().post(new BuyClueEvent(buyClueResponse));
                    break;
                case DUUDLE_IMAGE:
                    DrawGuessPostImageResponse drawGuessPostImageResponse = gson.fromJson(text, DrawGuessPostImageResponse.class);
                    EventBus.getDefault().post(new DrawGuessPostImageEvent(drawGuessPostImageResponse));
                    break;
                // TOPHUP falls through to TOPENTERR; both are parsed as TopenTerrResponse and
                // posted as TopenTerrEvent.
                case TOPHUP:
                case TOPENTERR:
                    TopenTerrResponse topenTerrResponse = gson.fromJson(text, TopenTerrResponse.class);
                    EventBus.getDefault().post(new TopenTerrEvent(topenTerrResponse));
                    break;
                case TOP_WINNER_ENTERR:
                    TopWinnerEnTerrResponse topWinnerEnTerrResponse = gson.fromJson(text, TopWinnerEnTerrResponse.class);
                    EventBus.getDefault().post(new TopWinnerEnTerrEvent(topWinnerEnTerrResponse));
                    break;
                case CHANGE_PUSH_VIDEO:
                    LiveChangePushUrlResponse pushUrlResponse = gson.fromJson(text, LiveChangePushUrlResponse.class);
                    EventBus.getDefault().post(new LiveChangePushUrlEvent(pushUrlResponse));
                    break;
                case CHANGE_PULL_VIDEO:
                    LiveChangePullUrlResponse pullUrlResponse = gson.fromJson(text, LiveChangePullUrlResponse.class);
                    EventBus.getDefault().post(new LiveChangePullUrlEvent(pullUrlResponse));
                    break;
                case PHONE:
                    PlayerCallPhoneStateResponse phoneStateResponse = gson.fromJson(text, PlayerCallPhoneStateResponse.class);
                    EventBus.getDefault().post(new PlayerCallPhoneStateEvent(phoneStateResponse));
                    break;
                case SWITCH_ASSIST_SOUND:
                    RoomStatusResponse raSoundSwitchResponse = gson.fromJson(text, RoomStatusResponse.class);
                    EventBus.getDefault().post(new SwitchAssistEvent(raSoundSwitchResponse));
                    break;
                case ASSIST_MATERIAL:
                    SoundMessageInfo assistMaterialResponse = gson.fromJson(text, SoundMessageInfo.class);
                    EventBus.getDefault().post(new AssistMaterialEvent(assistMaterialResponse));
                    break;
                case OPEN_BOX:
                    OpenBoxResponse openBoxResponse = gson.fromJson(text, OpenBoxResponse.class);
                    EventBus.getDefault().post(new OpenBoxEvent(openBoxResponse));
                    break;
                case RANK_RISE_NOTICE:
                    RankRiseNoticeResponse rankRiseNoticeResponse = gson.fromJson(text, RankRiseNoticeResponse.class);
                    EventBus.getDefault().post(new RankRiseNoticeEvent(rankRiseNoticeResponse));
                    break;
                case OTHER_UP_GRADE:
                    OtherUpGradeResponse otherUpGradeResponse = gson.fromJson(text, OtherUpGradeResponse.class);
                    EventBus.getDefault().post(new OtherUpGradeEvent(otherUpGradeResponse));
                    break;
                // Live alerts are stored in Realm through handleLiveAlert instead of being posted.
                case LIVE_ALERT:
                    LiveAlertResponse liveAlertResponse = gson.fromJson(text, LiveAlertResponse.class);
                    handleLiveAlert(liveAlertResponse);
                    break;
                case BEGIN_RAISE:
                    BeginRaiseResponse beginRaiseResponse = gson.fromJson(text, BeginRaiseResponse.class);
                    EventBus.getDefault().post(new BeginRaiseEvent(beginRaiseResponse));
                    break;
                case BANKER:
                    BankerResponse bankerResponse = gson.fromJson(text, BankerResponse.class);
                    EventBus.getDefault().post(new BankerResponseEvent(bankerResponse));
                    break;
                case SET_PUBMSG_GRADE:
                    ChangeLiveCommentLevelRestrictionSussResponse commentLevelRestrictionSussResponse = gson.fromJson(text, ChangeLiveCommentLevelRestrictionSussResponse.class);
                    EventBus.getDefault().post(new ChangeLiveCommentLevelRestrictionSussEvent(commentLevelRestrictionSussResponse));
                    break;
                case OWNER_COIN_CHANGE:
                    OwnerCoinChangeResponse ownerCoinChangeResponse = gson.fromJson(text, OwnerCoinChangeResponse.class);
                    EventBus.getDefault().post(new OwnerCoinChangeEvnet(ownerCoinChangeResponse));
                    break;
                case LIVE_CONNECT_MIC_VIEWER:
                    LiveConnectMicResponse liveConnectMicResponse = gson.fromJson(text, LiveConnectMicResponse.class);
                    EventBus.getDefault().post(new LiveConnectMicViewerEvent(liveConnectMicResponse));
                    break;
                case LIVE_DISCONNECT_MIC_VIEWER:
                    LiveDisConnectMicResponse liveDisConnectMicResponse = gson.fromJson(text, LiveDisConnectMicResponse.class);
                    EventBus.getDefault().post(new LiveDisConnectMicViewerEvent(liveDisConnectMicResponse));
                    break;
                case LIVE_CONNECT_INVITER_START:
                    LiveConnectInviterStartResponse inviterStartResponse = gson.fromJson(text, LiveConnectInviterStartResponse.class);
                    EventBus.getDefault().post(new LiveConnectInviterStartEvent(inviterStartResponse));
                    break;
                case LIVE_CONNECT_INVITER_REPLY:
                    LiveConnectInviterReplyResponse inviterReplyResponse = gson.fromJson(text, LiveConnectInviterReplyResponse.class);
                    EventBus.getDefault().post(new LiveConnectInviterReplyEvent(inviterReplyResponse));
                    break;
                case LIVE_CONNECT_INVITEE:
                    LiveConnectInviteeResponse connectInviteeResponse = gson.fromJson(text, LiveConnectInviteeResponse.class);
                    EventBus.getDefault().post(new LiveConnectInviteeEvent(connectInviteeResponse));
                    break;
                case LIVE_CONNECT_CANCEL:
                    LiveConnectCancelResponse connectCancelResponse = gson.fromJson(text, LiveConnectCancelResponse.class);
                    EventBus.getDefault().post(new LiveConnectInviteeCancelEvent(connectCancelResponse));
                    break;
                case LIVE_CONNECT_SWITCH_SCREEN:
                    LiveConnectSwitchResponse switchResponse = gson.fromJson(text, LiveConnectSwitchResponse.class);
                    EventBus.getDefault().post(new LiveConnectSwitchEvent(switchResponse));
                    break;
                case LIVE_CONNECT_MIC_PRE_VIEWER:
                    LiveConnectUsersResponse connectUsersResponse = gson.fromJson(text, LiveConnectUsersResponse.class);
                    EventBus.getDefault().post(new LiveConnectPreUsersEvent(connectUsersResponse));
                    break;
                case LIVE_CONNECT_PRE_CANCEL_VIEWER:
                    LiveConnectPreCancelResponse connectPreCancelResponse = gson.fromJson(text, LiveConnectPreCancelResponse.class);
                    EventBus.getDefault().post(new LiveConnectPreCancelEvent(connectPreCancelResponse));
                    break;
                case LIVE_CONNECT_SWITCH_MODE:
                    LiveConnectModeResponse modeResponse = gson.fromJson(text, LiveConnectModeResponse.class);
                    EventBus.getDefault().post(new LiveConnectModeChangeEvent(modeResponse));
                    break;
                case GAME_AUDIO:
                    GameAudioResponse gameAudioResponse = gson.fromJson(text, GameAudioResponse.class);
                    EventBus.getDefault().post(new GameAudioEvent(gameAudioResponse));
                    break;
                // Types without a case are dropped silently.
                default:
                    break;
            }
        }
    }

    /**
     * Stores a live alert once per localId. If a message with that localId exists, nothing is
     * written, so repeated pushes neither duplicate messages nor touch the session. A new alert
     * becomes a FOLLOWED message and updates the single alert session.
     */
    private static void handleLiveAlert(LiveAlertResponse liveAlertResponse) {
        Realm database = Realm.getDefaultInstance();
        database.beginTransaction();
        try {
            RealmMessage message = database.where(RealmMessage.class)
                    .equalTo("localId", liveAlertResponse.getLocalId())
                    .findFirst();
            if (message == null) {
                message = new RealmMessage.Builder()
                        .setId(liveAlertResponse.getLocalId())
                        .setUserFromId(liveAlertResponse.getFromId())
                        .setCreateTime(liveAlertResponse.getTime())
                        .setType(ChatType.valueOfFromCode(liveAlertResponse.getChatType()))
                        .setImageWidth(liveAlertResponse.getImageWidth())
                        .setImageHeight(liveAlertResponse.getImageHeight())
                        .setFromSystem(liveAlertResponse.getFs())
                        .setFromNick(liveAlertResponse.getNickName())
                        .setImage(liveAlertResponse.getPic())
                        .setDesc(liveAlertResponse.getDescription())
                        .setKeyDesc(liveAlertResponse.getKeyDescription())
                        .setTitle(liveAlertResponse.getTitle())
                        .setAvatar(liveAlertResponse.getAvatar())
                        .setLocalId(liveAlertResponse.getLocalId())
                        .setFriendState(RelationType.FOLLOWED.getCode())
                        .build();
                database.copyToRealmOrUpdate(message);
                saveLiveAlertSession(database, liveAlertResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block commits even after an exception, so writes made before the failure
            // are kept, not rolled back. The instance is always closed on the thread that opened
            // it.
            if (database != null && !database.isClosed()) {
                if (database.isInTransaction()) {
                    database.commitTransaction();
                }
                database.close();
            }
        }
    }

    /**
     * Inserts the attitude as a message only when its localId is new. It never touches the
     * session; saveStoryAttitudeDetail handles that after calling this.
     */
    private static void saveLiveStoryAttitude(Realm database, LiveStoryAttitudeResponse attitudeResponse) {
        RealmMessage message = database.where(RealmMessage.class)
                .equalTo("localId", attitudeResponse.getLocalId())
                .findFirst();
        if (message == null) {
            message = new RealmMessage.Builder()
                    .setId(attitudeResponse.getLocalId())
                    .setUserFromId(attitudeResponse.getFromId())
                    .setCreateTime(attitudeResponse.getCreateTime())
                    .setType(ChatType.valueOfFromCode(attitudeResponse.getChatType()))
                    .setFromSystem(attitudeResponse.getFromSystem())
                    .setFromNick(attitudeResponse.getFromNick())
                    .setTitle(attitudeResponse.getTitle())
                    .setAvatar(attitudeResponse.getAvatar())
                    .setLocalId(attitudeResponse.getLocalId())
                    .setFriendState(RelationType.FOLLOWED.getCode())
                    .setPic(attitudeResponse.getPic())
                    .setStoryId(attitudeResponse.getStoryId())
                    .setAttitude(attitudeResponse.getAttitude())
                    .setContentMessage(attitudeResponse.getContent())
                    .build();
            database.copyToRealmOrUpdate(message);
        }
    }

    /**
     * Unread counterpart of handleLiveAlert: insert once per localId, and update the alert session
     * only when inserting. showLiveAlertInList is passed on as the flag that lets an existing
     * alert session be overwritten.
     */
    private static void saveUnReadMessage(Realm database, UnReadMessage message, boolean showLiveAlertInList) {
        RealmMessage realmMessage = database.where(RealmMessage.class)
                .equalTo("localId", message.getLocalId())
                .findFirst();
        if (realmMessage == null) {
            realmMessage = new RealmMessage.Builder()
                    .setId(message.getLocalId())
                    .setUserFromId(message.getFromUserId())
                    .setCreateTime(message.getCreateTime())
                    .setType(ChatType.valueOfFromCode(message.getChatType()))
                    .setImageWidth(message.getImageWidth())
                    .setImageHeight(message.getImageHeight())
                    .setFromSystem(message.getFromSystem())
                    .setFromNick(message.getFromUserNickName())
                    .setImage(message.getPic())
                    .setDesc(message.getDescription())
                    .setKeyDesc(message.getKeyDescription())
                    .setTitle(message.getTitle())
                    .setAvatar(message.getAvatarUri())
                    .setLocalId(message.getLocalId())
                    .setFriendState(RelationType.FOLLOWED.getCode())
                    .build();
            database.copyToRealmOrUpdate(realmMessage);
            saveUnReadAlertSession(database, message, showLiveAlertInList);
        }
    }

    /**
     * Unread counterpart of saveLiveStoryAttitude. This one also updates the attitude session, but
     * only when the message is new.
     */
    private static void saveUnReadStoryAttitude(Realm database, UnReadMessage message) {
        RealmMessage realmMessage = database.where(RealmMessage.class)
                .equalTo("localId", message.getLocalId())
                .findFirst();
        if (realmMessage == null) {
            realmMessage = new RealmMessage.Builder()
                    .setId(message.getLocalId())
                    .setUserFromId(message.getFromUserId())
                    .setCreateTime(message.getCreateTime())
                    .setType(ChatType.valueOfFromCode(message.getChatType()))
                    .setFromSystem(message.getFromSystem())
                    .setFromNick(message.getFromUserNickName())
                    .setTitle(message.getTitle())
                    .setAvatar(message.getAvatarUri())
                    .setLocalId(message.getLocalId())
                    .setPic(message.getPic())
                    .setFriendState(RelationType.FOLLOWED.getCode())
                    .setContentMessage(message.getContentMessage())
                    .setAttitude(message.getAttitude())
                    .setStoryId(message.getStoryId())
                    .build();
            database.copyToRealmOrUpdate(realmMessage);
            saveUnReadSession(database, message);
        }
    }

    /**
     * Keeps one session row for all live alerts, keyed by LIVE_ALERT_USER_ID. The unread count is
     * replaced with the server's value rather than incremented. Creating the row reads the current
     * user's id, so the first call needs a logged-in user.
     */
    private static void saveLiveAlertSession(Realm database, LiveAlertResponse message) {
        User loginUser = KratosApplication.getCurrentUser();
        RealmSessionDetail sessionDetail = database.where(RealmSessionDetail.class)
                .equalTo("otherUserId", LIVE_ALERT_USER_ID)
                .findFirst();
        // The sender's user row is merged in either branch, but only a newly built session links
        // to it.
        RealmUser realUser = upsertAlertUser(database, message);
        if (sessionDetail == null) {
            sessionDetail = new RealmSessionDetail.Builder()
                    .setLocalId(message.getLocalId())
                    .setOtherUserId(LIVE_ALERT_USER_ID)
                    .setId(message.getLocalId())
                    .setUserFromId(message.getFromId())
                    .setUserToId(loginUser.getUserId())
                    .setType(message.getChatType())
                    .setCreateTime(message.getTime())
                    .setContent(message.getDescription())
                    .setUser(realUser)
                    .setUnreadCount(message.getUnread())
                    .setFromSystem(message.getFs())
                    .setFriendState(RelationType.FOLLOWED.getCode())
                    .setRemind(1)
                    .build();
        } else {
            sessionDetail.setContent(message.getDescription());
            sessionDetail.setUserFromId(message.getFromId());
            sessionDetail.setType(message.getChatType());
            sessionDetail.setCreateTime(message.getTime());
            sessionDetail.setUnreadCount(message.getUnread());
            sessionDetail.setFromSystem(message.getFs());
            sessionDetail.setRemind(1);
        }
        database.copyToRealmOrUpdate(sessionDetail);
    }

    /**
     * One session for all story attitudes, keyed by LIVE_STORY_ATTITUDE_USER_ID. A new row starts
     * at 1 unread, with an id made of the current time followed by the sender id. An existing row
     * only gains one unread and has its reply flag cleared; its old content stays.
     */
    private static void saveUnReadSession(final Realm database, UnReadMessage message) {
        RealmSessionDetail sessionDetail = database.where(RealmSessionDetail.class)
                .equalTo("otherUserId", LIVE_STORY_ATTITUDE_USER_ID)
                .findFirst();
        RealmUser user = upsertUser(database, message.getFromUserId(), message.getAvatarUri(), message.getFromUserNickName(), message.getGrade());
        if (sessionDetail == null) {
            sessionDetail = new RealmSessionDetail.Builder()
                    .setLocalId(message.getLocalId())
                    .setOtherUserId(LIVE_STORY_ATTITUDE_USER_ID)
                    .setId("" + System.currentTimeMillis() + message.getFromUserId())
                    .setUserFromId(message.getFromUserId())
                    .setType(message.getChatType())
                    .setCreateTime(message.getCreateTime())
                    .setContent(message.getContentMessage())
                    .setUser(user)
                    .setUnreadCount(1)
                    .setFromSystem(message.getFromSystem())
                    .setRemind(1)
                    .setReply(false)
                    .setFriendState(RelationType.FOLLOWED.getCode())
                    .build();
        } else {
            sessionDetail.setUnreadCount(sessionDetail.getUnreadCount() + 1);
            sessionDetail.setReply(false);
        }
        database.copyToRealmOrUpdate(sessionDetail);
    }

    /**
     * Like saveLiveAlertSession, but an existing alert session is overwritten only when hasUpdate
     * is true. The socket unread push passes false and so never changes an existing row; the
     * unread fetch in handleLastUnread passes true.
     */
    private static void saveUnReadAlertSession(Realm database, UnReadMessage message, boolean hasUpdate) {
        User loginUser = KratosApplication.getCurrentUser();
        RealmSessionDetail sessionDetail = database.where(RealmSessionDetail.class)
                .equalTo("otherUserId", LIVE_ALERT_USER_ID)
                .findFirst();
        RealmUser realUser = upsertUnReadUser(database, message);
        if (sessionDetail == null) {
            sessionDetail = new RealmSessionDetail.Builder()
                    .setLocalId(message.getLocalId())
                    .setOtherUserId(LIVE_ALERT_USER_ID)
                    .setId(message.getLocalId())
                    .setUserFromId(message.getFromUserId())
                    .setUserToId(loginUser.getUserId())
                    .setType(message.getChatType())
                    .setCreateTime(message.getCreateTime())
                    .setContent(message.getDescription())
                    .setUser(realUser)
                    .setUnreadCount(message.getUnread())
                    .setFromSystem(message.getFromSystem())
                    .setFriendState(RelationType.FOLLOWED.getCode())
                    .setRemind(1)
                    .build();
        } else {
            if (hasUpdate) {
                sessionDetail.setContent(message.getDescription());
                sessionDetail.setUserFromId(message.getFromUserId());
                sessionDetail.setType(message.getChatType());
                sessionDetail.setCreateTime(message.getCreateTime());
                sessionDetail.setUnreadCount(message.getUnread());
                sessionDetail.setFromSystem(message.getFromSystem());
                sessionDetail.setRemind(1);
            }
        }
        database.copyToRealmOrUpdate(sessionDetail);
    }

    /**
     * Posts to the main looper because showing an alert uses the current activity's UI.
     */
    private static void showServerAlertOnMain(ServerAlertResponse response) {
        Handler mainH = new Handler(Looper.getMainLooper());
        mainH.post(() -> showServerAlert(response));
    }

    /**
     * If no activity is current, the alert is dropped.
     */
    private static void showServerAlert(ServerAlertResponse response) {
        BaseActivity baseActivity = KratosApplication.getCurrentActivity();
        if (baseActivity != null) {
            baseActivity.showServerAlert(response);
        }
    }

    /**
     * Handles any frame whose code is USER_SEALED, whatever its type; only the user id is read
     * from it.
     */
    private void processSealedNormal(String content) {
        UserSealedNormalResponse userSealedNormalResponse = gson.fromJson(content, UserSealedNormalResponse.class);
        clearUserSealed(userSealedNormalResponse.getUserId());
    }

    /**
     * Adds the id to the stored sealed list and clears the login at once, on the calling thread.
     * Only the dialog waits for the main looper.
     */
    private static void clearUserSealed(final int userId) {
        AppPreferences.addSealedUser(userId);
        KratosApplication.clearLoginUser();
        Handler mainH = new Handler(Looper.getMainLooper());
        mainH.post(() -> notifyUserSealed(userId));
    }

    /**
     * Runs 5 s after the last gift, through the clearGiftRunnable debounce; the event always
     * carries true.
     */
    private static void notifyBonus() {
        EventBus.getDefault().post(new UserUpdateBonusEvent(true));
    }

    /**
     * Shows the sealed dialog only when an activity is current and the sealed id matches the
     * current user.
     */
    private static void notifyUserSealed(int userId) {
        if (KratosApplication.getCurrentActivity() != null) {
            User user = KratosApplication.getCurrentUser();
            if (user != null && userId == user.getUserId()) {
                KratosApplication.getCurrentActivity().showUserSealedDialog();
            }
        }
    }

    /**
     * When the login has expired, adds the current user (if any) to the sealed list, clears the
     * login, and shows the sealed dialog on the main looper. handleResponse calls this for almost
     * every frame, so the check runs often but acts only when isLoginExpired is true.
     */
    private void clearLoginIfSealed() {
        if (KratosApplication.isLoginExpired()) {
            User user = KratosApplication.getCurrentUser();

            if (user != null) {
                AppPreferences.addSealedUser(user.getUserId());
            }
            KratosApplication.clearLoginUser();
            Handler mainH = new Handler(Looper.getMainLooper());
            mainH.post(SocketManager::refreshLiveView);
        }
    }

    /**
     * Shows the sealed dialog on whichever activity is current; with none, nothing happens.
     */
    static void refreshLiveView() {
        if (KratosApplication.getCurrentActivity() != null) {
            KratosApplication.getCurrentActivity().showUserSealedDialog();
        }
    }

    /**
     * Shared cleanup for close and failure. Dropping the socket turns sends into no-ops, clearing
     * connecting lets createConnection start again, and the heartbeat and retry timers stop. A
     * pending MSG_CLOSE is left in place, since the callers schedule one right after.
     */
    final void resetConnection() {
        webSocket = null;
        connecting = false;
        closed = false;
        cancelRetry();
        cancelPalpitate();
    }

    /**
     * 客户端群聊消息发送后服务器返回结果处理
     */
    private void handleGroupChatSent(GroupChatSentResponse response) {
        // Matches the server's acknowledgement to the local message by localId. An empty localId,
        // or the literal text null, skips the lookup, so such acknowledgements change nothing. A
        // match is marked sent, with fromSystem 2 and the server's createTime.
        Realm database = Realm.getDefaultInstance();
        database.beginTransaction();
        try {
            RealmMessage message = null;
            if (!TextUtils.isEmpty(response.getLocalId()) && !"null".equals(response.getLocalId())) {
                message = database.where(RealmMessage.class)
                        .equalTo("localId", response.getLocalId())
                        .findFirst();
            }
            if (message != null) {
                message.setFromSystem(2);
                message.setSendState(SendState.SUCCEED.getCode());
                message.setCreateTime(response.getCreateTime());
                database.copyToRealmOrUpdate(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (database != null && !database.isClosed()) {
                if (database.isInTransaction()) {
                    database.commitTransaction();
                }
                database.close();
            }
        }
    }

    /**
     * 处理群聊消息
     */
    private void processGroupChat(String text) {
        // Notices go to saveGroupNotice. Other group messages are stored once per chatId, so a
        // repeated push with the same chatId is ignored. Everything happens in one transaction
        // committed in finally. An audio file is downloaded only after the Realm instance is
        // closed, using the detached Message copy.
        LogUtil.debug("RealmGroup:" + text);
        final MessageResponse response = gson.fromJson(text, MessageResponse.class);
        Realm database = Realm.getDefaultInstance();
        database.beginTransaction();
        Message message = null;
        try {
            if (response.getChatType() == ChatType.GROUP_NOTICE.getCode()) {
                saveGroupNotice(database, text);
            } else {
                RealmMessage realmMessage = database.where(RealmMessage.class)
                        .equalTo("chatId", response.getChatId())
                        .findFirst();
                if (realmMessage == null) {

                    // A new message with fromId 0 is skipped. The return still runs the finally
                    // block, which commits and closes.
                    if (response.getFromId() == 0) {
                        return;
                    }
                    // The primary key is createTime followed by fromId as text: createTime 1000
                    // and fromId 42 give "100042". createObject makes the managed row, and buildTo
                    // fills it in place.
                    realmMessage = database.createObject(RealmMessage.class, "" + response.getCreateTime() + response.getFromId());
                    new RealmMessage.Builder()
                            .setContent(response.getContent())
                            .setCreateTime(response.getCreateTime())
                            .setSendState(SendState.SUCCEED)
                            .setId("" + response.getCreateTime() + response.getFromId())
                            .setAudioSecond(response.getAudioSecond())
                            .setType(ChatType.valueOfFromCode(response.getChatType()))
                            .setImageWidth(response.getImageWidth())
                            .setImageHeight(response.getImageHeight())
                            .setUserDiamondNum(response.getUserDiamondNum())
                            .setPropBankNote(response.getPropBankNote())
                            .setPropScore(response.getPropScore())
                            .setFromSystem(response.getFromSystem())
                            .setLiveAvatarUrl(response.getLiveAvatarUrl())
                            .setNick(response.getTitle())
                            .setLinkUrl(response.getLinkUrl())
                            .setContent(response.getContent())
                            .setFacePackageId(response.getFacePackageId())
                            .setStay(response.getStay())
                            .setImage(response.getImage())
                            .setGid(response.getGid())
                            .setGroupAvatar(response.getGroupAvatar())
                            .setUseAvatar(response.getUseAvatar())
                            .setGroupName(response.getGroupName())
                            .setGroupMemberCount(response.getGroupMemberCount())
                            .setAvatar(response.getAvatar())
                            .setChatId(response.getChatId())
                            .setFromNick(response.getNick())
                            .setUserFromId(response.getFromId())
                            .setLocalId(response.getLocalId())
                            .setVideoUrl(response.getVideoUrl())
                            .setAudiounRead(1)
                            .buildTo(realmMessage);
                    database.copyToRealmOrUpdate(realmMessage);
                    // A detached copy is taken so the audio download after the transaction does
                    // not read a managed object from the closed Realm.
                    message = Message.realmValueOf(realmMessage);
                    GroupRealmWriter.saveSessionDetail(database, response);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (database != null && !database.isClosed()) {
                if (database.isInTransaction()) {
                    database.commitTransaction();
                }
                database.close();
            }
        }
        if (message != null && message.getType() == ChatType.AUDIO.getCode()) {
            StorageUtil.downloadAudio(message);
        }
    }

    /**
     * 保存通知
     */
    private void saveGroupNotice(Realm database, String text) {
        // Applies one group notice inside the caller's transaction. Depending on the notice type
        // it may return before the session and message writes at the end. Any exception, including
        // one from a non-numeric userrid, is printed and swallowed, and the caller still commits.
        LogUtil.debug("RealmGroup:" + text);
        GroupChatResponse groupChatResponse = gson.fromJson(text, GroupChatResponse.class);
        try {
            NoticeType noticeType = NoticeType.valueOfFromCode(groupChatResponse.getNotifyType());
            int loginUserId = KratosApplication.getCurrentUser().getUserId();
            switch (noticeType) {
                case MEMBER_EXIT:
                    // If the current user left, the group is invalidated and no session or notice
                    // message is written. When another member leaves, the group is updated and the
                    // method goes on to the session and message writes.
                    boolean me = Integer.parseInt(groupChatResponse.getUserrid()) == loginUserId;
                    if (me) {
                        GroupRealmWriter.invalidateGroup(database, groupChatResponse.getGid());
                        return;
                    }
                    GroupRealmWriter.saveGroup(database, groupChatResponse);
                    break;
                case MEMBER_JOIN:
                    // Here userrid is a comma-separated id list. With "7,42" and logged-in user
                    // 42, isMe is true, so a group info message is stored as well.
                    String[] userIds = groupChatResponse.getUserrid().split(",");
                    Group group = GroupRealmWriter.saveGroup(database, groupChatResponse);
                    boolean isMe = com.annimon.stream.Stream.of(userIds)
                            .map(SocketManager::parseInteger)
                            .anyMatch(SocketManager::isSelfUserId);
                    if (isMe) {
                        GroupRealmWriter.saveGroupInfoMessage(database, group);
                    }
                    break;
                case GET_OWNER:
                    // An owner change updates member levels and then goes on to the session and
                    // message writes.
                    int userId = Integer.parseInt(groupChatResponse.getUserrid());
                    GroupRealmWriter.updateMemberLevels(database, userId, groupChatResponse);
                    break;
                case CANCEL_MANAGER:
                    // Manager changes update the group and return early, so no session or notice
                    // message is written for them.
                    int cancelManagerId = Integer.parseInt(groupChatResponse.getUserrid());
                    GroupRealmWriter.quitGroup(database, cancelManagerId, groupChatResponse);
                    return;
                case GET_MANAGER:
                    int manager = Integer.parseInt(groupChatResponse.getUserrid());
                    GroupRealmWriter.promoteAdmin(database, manager, groupChatResponse);
                    return;
                default:
                    if (groupChatResponse != null) {
                        GroupRealmWriter.saveGroup(database, groupChatResponse);
                    }
            }
            // Reached when another member exits, on a join, on an owner change, and for any other
            // notice type.
            GroupRealmWriter.saveGroupSession(database, groupChatResponse);
            GroupRealmWriter.saveGroupMessage(database, groupChatResponse);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Throws NumberFormatException on a non-numeric id; the catch in saveGroupNotice absorbs it.
     */
    private static Integer parseInteger(String s) {
        return Integer.parseInt(s);
    }

    /**
     * Compares with the current user's id; the Integer is unboxed first.
     */
    private static boolean isSelfUserId(Integer id) {
        return KratosApplication.getCurrentUser().getUserId() == id;
    }

    /**
     * Handles private chat frames. Unsupported sources are sent elsewhere before any transaction
     * opens. Inside one transaction committed in finally, it then handles one of four cases: a
     * repeated-gift toast, a KICK_GIFT frame, the server's echo of a message this user sent (found
     * by localId), or a new incoming message (fromId not 0). Every early return still commits and
     * closes through finally, and an audio message is downloaded afterwards from its detached
     * copy.
     */
    private void processMessageResponse(String text) {
        LogUtil.debug("processMessageResponse processMessageResponse:" + text);
        User user = KratosApplication.getCurrentUser();
        MessageResponse response = gson.fromJson(text, MessageResponse.class);
        LogUtil.debug("processMessageResponse content:" + response.toString());
        int fromSystem = response.getFromSystem();
        LogUtil.debug("fromSystem =" + fromSystem);
        // Sources the app does not display only update a placeholder session per source; the
        // message itself is not stored.
        if (!Message.MessageSource.isSupportMessage(fromSystem)) {
            handleUnsupportedMessage(response, fromSystem);
            return;
        }
        Realm database = Realm.getDefaultInstance();
        database.beginTransaction();
        Message message = null;
        try {
            // RECUR_GIFT only shows a toast; nothing is stored.
            if (response.getCode() == ResponseCode.RECUR_GIFT) {
                AppToast.showShortRes(R.string.receive_git_tip);
            } else if (response.getChatType() == ChatType.KICK_GIFT.getCode()) {
                // Kick gifts restart the 5 s bonus debounce. They are stored as a RealmKickMessage
                // between the current user and the other side, which is fromId when positive and
                // userId otherwise.
                scheduleGiftClear();
                RealmKickMessage kickMessage;
                int otherUserId;
                if (response.getFromId() > 0) {
                    otherUserId = response.getFromId();
                } else {
                    otherUserId = response.getUserId();
                }
                // The pair may have been stored in either order, so both ids are searched. With
                // current user 42 and other user 7, "42_7" and "7_42" are tried, and a new record
                // always gets "42_7".
                String realmKickMessageId = user.getUserId() + "_" + otherUserId;
                String validRealmKickMessageId = otherUserId + "_" + user.getUserId();
                kickMessage = database.where(RealmKickMessage.class).equalTo("id", realmKickMessageId).or().equalTo("id", validRealmKickMessageId).findFirst();
                if (kickMessage == null) {
                    kickMessage = saveKickMessage(database, response, realmKickMessageId, response.getFromId());
                    // The sender's row is merged, the conversation session shows the gift-open
                    // text with the prop name, and the kick session helper links the kick record
                    // to that user.
                    RealmUser realmUser = upsertMessageUser(database, response, response.getFromId());
                    String content = KratosApplication.getContext().getString(R.string.send_gift_open_chat, response.getPropsName());
                    saveMessageSession(database, response, realmUser, content);
                    ChatSessionHelper.saveKickSession(database, kickMessage, User.realmValueOf(realmUser), content);
                } else if (response.getCode() == ResponseCode.OK) {
                    // An existing record is refreshed only on code OK, with the server's hour,
                    // vip, createTime and code; other codes leave it unchanged.
                    kickMessage.setSendState(SendState.SUCCEED.getCode());
                    kickMessage.setHour(response.getHour());
                    kickMessage.setVip(response.getVip());
                    kickMessage.setCreateTime(response.getCreateTime());
                    kickMessage.setCode(response.getCode().getCode());
                    EventUtils.getInstance().reportSendKnockingGiftSuccessInIm(KratosApplication.getCurrentActivity());
                }
                return;
            } else {
                // A localId that matches a stored message means this frame is the server's answer
                // to something this user sent.
                RealmMessage message1 = null;
                if (!TextUtils.isEmpty(response.getLocalId())) {
                    message1 = database.where(RealmMessage.class).equalTo("localId", response.getLocalId()).findFirst();
                }
                LogUtil.debug("processMessageResponse realmMessage==null" + (message1 == null));
                // Send analytics are reported only while an activity is current, for every frame
                // that reaches this branch, echo or not.
                if (KratosApplication.getCurrentActivity() != null) {
                    EventUtils.getInstance().reportSendMsgSuccessInIm(KratosApplication.getCurrentActivity(), String.valueOf(response.getChatType()));
                    if (response.getChatType() == ChatType.GIFT.getCode()) {
                        EventUtils.getInstance().reportSendGiftSuccessInIm(KratosApplication.getCurrentActivity());
                    }
                }

                if (message1 != null) {
                    // NO_PERMISSION: make sure a kick record exists between the two users, created
                    // with the current user as sender, and mark the message NO_PERMISSION.
                    if (response.getCode() == ResponseCode.NO_PERMISSION) {
                        RealmKickMessage kickMessage = null;
                        String realmKickMessageId = user.getUserId() + "_" + response.getUserId();
                        String validRealmKickMessageId = response.getUserId() + "_" + user.getUserId();
                        kickMessage = database.where(RealmKickMessage.class).equalTo("id", realmKickMessageId).or().equalTo("id", validRealmKickMessageId).findFirst();
                        if (kickMessage == null) {
                            kickMessage = saveKickMessage(database, response, realmKickMessageId, user.getUserId());
                        }
                        message1.setSendState(SendState.NO_PERMISSION.getCode());
                    } else {
                        // A fromSystem of 5 is stored as 0; any other value is copied from the
                        // response.
                        message1.setFromSystem(fromSystem == 5 ? 0 : response.getFromSystem());
                        message1.setImage(response.getImage());
                        message1.setPropScore(response.getPropScore());
                        // USER_STATE_ERROR marks the message failed and calls the shared handler;
                        // every other code marks it sent.
                        if (response.getCode() == ResponseCode.USER_STATE_ERROR) {
                            response.getCode();
                            message1.setSendState(SendState.FAIL.getCode());
                            DisplayUtil.handleUserStateError();
                        } else {
                            message1.setSendState(SendState.SUCCEED.getCode());
                        }

                        // A createTime of 0 or less keeps the local time.
                        if (response.getCreateTime() > 0) {
                            message1.setCreateTime(response.getCreateTime());
                        }
                        // If a kick record between sender and receiver is addressed to the current
                        // user, it becomes a received gift message and is deleted.
                        RealmKickMessage kickMessage = null;
                        String realmKickMessageId = message1.getUserFromId() + "_" + message1.getUserToId();
                        String validRealmKickMessageId = message1.getUserToId() + "_" + message1.getUserFromId();
                        kickMessage = database.where(RealmKickMessage.class).equalTo("id", realmKickMessageId).or().equalTo("id", validRealmKickMessageId).findFirst();
                        if (kickMessage != null && kickMessage.getUserToId() == user.getUserId()) {
                            saveKickMessageAsGift(database, kickMessage);
                        }
                    }
                    // Finds this conversation's session by userId in either direction, skipping
                    // rows whose otherUserId is Integer.MIN_VALUE + 1 or + 6.
                    RealmSessionDetail sessionDetail = database.where(RealmSessionDetail.class).notEqualTo("otherUserId", Integer.MIN_VALUE + 1).notEqualTo("otherUserId", Integer.MIN_VALUE + 6).beginGroup().equalTo("userFromId", response.getUserId()).or().equalTo("userToId", response.getUserId()).endGroup().findFirst();
                    // The session is linked to the user given by response.getUserId(), merged from
                    // this frame.
                    RealmUser realm = upsertMessageUser(database, response, response.getUserId());
                    if (sessionDetail == null) {
                        sessionDetail = new RealmSessionDetail.Builder()
                                .setLocalId(message1.getLocalId())
                                .setOtherUserId(realm.getUserId())
                                .setId("" + System.currentTimeMillis() + response.getUserId())
                                .setUserFromId(user.getUserId())
                                .setUserToId(response.getUserId())
                                .setType(response.getChatType())
                                .setCreateTime(System.currentTimeMillis())
                                .setContent(message1.getContent())
                                .setUser(realm)
                                .setUnreadCount(0)
                                .setFromSystem(response.getFromSystem())
                                .setRemind(1)
                                .setFriendState(response.getFriendState())
                                .build();
                    } else {
                        // A NO_PERMISSION echo keeps the stored friend state; otherwise the
                        // server's value replaces it. Echoes of sent messages never raise the
                        // unread count, and the session time comes from the local clock.
                        int friendState = response.getCode() == ResponseCode.NO_PERMISSION ?
                                sessionDetail.getFriendState() : response.getFriendState();
                        sessionDetail.setContent(message1.getContent());
                        sessionDetail.setType(response.getChatType());
                        sessionDetail.setCreateTime(System.currentTimeMillis());
                        sessionDetail.setFriendState(friendState);
                        sessionDetail.setLocalId(response.getLocalId());
                        sessionDetail.setRemind(1);
                    }
                    database.copyToRealmOrUpdate(sessionDetail);
                    return;
                } else if (response.getFromId() != 0) {
                    // Incoming message. A second frame with the same createTime and fromId hits an
                    // existing primary key and createObject throws; the catch prints it, and
                    // finally commits what was written before.
                    RealmMessage realmMessage = database.createObject(RealmMessage.class, "" + response.getCreateTime() + response.getFromId());
                    // A live theme message refreshes the center theme tab at once, and a gift
                    // restarts the bonus debounce.
                    if (response.getChatType() == ChatType.LIVE_THEME.getCode()) {
                        LiveThemeService.getInstance().refreshTab(true, LiveThemeFragment.ThemeTabType.CENTER);
                    }
                    if (response.getChatType() == ChatType.GIFT.getCode()) {
                        scheduleGiftClear();
                    }
                    int finalSystem = fromSystem;
                    // While a live room owner is set and the current user is not that owner,
                    // messages from the owner (or to the owner) are stored with NORMAL as their
                    // source instead of the server's value.
                    if (LiveFragmentPresenter.liveOwnerId != 0 && KratosApplication.getCurrentUser().getUserId() != LiveFragmentPresenter.liveOwnerId) {
                        if (response.getFromId() == LiveFragmentPresenter.liveOwnerId || user.getUserId() == LiveFragmentPresenter.liveOwnerId) {
                            finalSystem = com.lorrarex.kratos.data.api.response.Message.MessageSource.NORMAL.getCode();
                        }

                    }
                    new RealmMessage.Builder().setUserFromId(response.getFromId()).setCreateTime(response.getCreateTime()).setSendState(SendState.SUCCEED).setId("" + response.getCreateTime() + response.getFromId()).setUserToId(user.getUserId()).setFriendState(response.getFriendState()).setAudioSecond(response.getAudioSecond()).setType(response.getChatType()).setImageWidth(response.getImageWidth()).setImageHeight(response.getImageHeight()).setUserDiamondNum(response.getUserDiamondNum()).setPropBankNote(response.getPropBankNote()).setPropScore(response.getPropScore()).setFromSystem(finalSystem).setGiftBigPhotoName(response.getGiftBigPhotoName()).setLiveAvatarUrl(response.getLiveAvatarUrl()).setNick(response.getTitle()).setLinkUrl(response.getLinkUrl()).setContent(response.getContent()).setFacePackageId(response.getFacePackageId()).setStay(response.getStay()).setImage(response.getImage()).setPrivateLiveKey(response.getPrivateLiveKey()).setAudiounRead(1).setLiveThemeId(response.getThemeId()).setLiveThemeName(response.getThemeName()).setLiveThemeImageUrl(response.getThemeImageUrl()).setLocalId(response.getLocalId()).setVideoUrl(response.getVideoUrl()).setRtext(response.getRtext()).setDriftText(response.getDriftText()).buildTo(realmMessage);
                    // Drift text adds a synthetic outgoing message just before this one, and rtext
                    // adds a synthetic notice just after it. Both are keyed per sender, so later
                    // messages reuse the same rows.
                    if (!TextUtils.isEmpty(response.getDriftText())) {
                        saveFloaterMessage(database, Message.realmValueOf(realmMessage));
                    }
                    if (!TextUtils.isEmpty(response.getRtext())) {
                        saveFloaterNotice(database, Message.realmValueOf(realmMessage));
                    }
                    database.copyToRealmOrUpdate(realmMessage);
                    RealmUser realUser = upsertMessageUser(database, response, response.getFromId());
                    // FLOATER-sourced messages update the follow session; all others are filed by
                    // the friend state from the server.
                    if (finalSystem == com.lorrarex.kratos.data.api.response.Message.MessageSource.FLOATER.getCode()) {
                        ChatSessionHelper.updateFollowSession(database, realmMessage, User.realmValueOf(realUser));
                    } else {
                        ChatSessionHelper.handleRelationType(RelationType.codeNumOf(response.getFriendState()), database, User.realmValueOf(realUser), realmMessage, realUser.getUserId(), false);
                    }
                    // Gift messages take their final send state and gift fields from the response
                    // code, and an event is posted.
                    if (response.getChatType() == ChatType.GIFT.getCode()) {
                        sendGiftResult(response, realmMessage);
                    }
                    // The conversation session takes this message and one more unread.
                    saveMessageSession(database, response, realUser, realmMessage.getContent());
                    // A kick record sent by the current user to this sender becomes a gift message
                    // now that a message from that user has arrived.
                    String realmKickMessageId = response.getUserId() + "_" + response.getFromId();
                    String validRealmKickMessageId = response.getFromId() + "_" + response.getUserId();
                    RealmKickMessage kickMessage = database.where(RealmKickMessage.class).equalTo("id", realmKickMessageId).or().equalTo("id", validRealmKickMessageId).findFirst();
                    if (kickMessage != null && kickMessage.getUserFromId() == user.getUserId()) {
                        saveKickMessageAsGift(database, kickMessage);
                    }

                    message = com.lorrarex.kratos.data.api.response.Message.realmValueOf(realmMessage);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (database != null && !database.isClosed()) {
                if (database.isInTransaction()) {
                    database.commitTransaction();
                }
                database.close();
            }
        }
        // The audio download runs outside the transaction, on the detached copy.
        if (message != null && message.getType() == ChatType.AUDIO.getCode()) {
            StorageUtil.downloadAudio(message);
        }
    }

    /**
     * Keeps one notice row per sender, keyed by the sender id followed by floater, and places it 1
     * ms after the message so it sorts right below it. Example: a message at 1000 creates the
     * notice at 1001. A later call for an earlier message at 900 moves it to 901, while one at
     * 2000 leaves it at 1001.
     */
    private void saveFloaterNotice(Realm database, Message message) {
        RealmMessage floaterMessage = database.where(RealmMessage.class)
                .equalTo("localId", message.getUserFromId() + "floater")
                .findFirst();
        if (floaterMessage == null) {
            floaterMessage = new RealmMessage();
            floaterMessage.setId(message.getUserFromId() + "floater");
            floaterMessage.setLocalId(message.getUserFromId() + "floater");
            floaterMessage.setUserFromId(message.getUserFromId());
            floaterMessage.setUserToId(message.getUserToId());
            floaterMessage.setType(ChatType.GROUP_NOTICE.getCode());
            floaterMessage.setContent(message.getRtext());
            floaterMessage.setCreateTime(message.getCreateTime() + 1);
        } else {
            if (floaterMessage.getCreateTime() > message.getCreateTime()) {
                floaterMessage.setCreateTime(message.getCreateTime() + 1);
            }
        }
        database.copyToRealmOrUpdate(floaterMessage);
    }

    /**
     * Keeps one synthetic outgoing text per sender, keyed by the sender id followed by
     * floaterMessage. It holds the drift text, runs from the current user to that sender, and sits
     * 1 ms before the message. Example: a message at 1000 gives 999, and a later call for a
     * message at 900 moves it to 899. It only ever moves earlier, never later.
     */
    private void saveFloaterMessage(Realm database, Message message) {
        User user = KratosApplication.getCurrentUser();
        RealmMessage floaterMessage = database.where(RealmMessage.class)
                .equalTo("localId", message.getUserFromId() + "floaterMessage")
                .findFirst();
        if (floaterMessage == null) {
            floaterMessage = new RealmMessage();
            floaterMessage.setId(message.getUserFromId() + "floaterMessage");
            floaterMessage.setLocalId(message.getUserFromId() + "floaterMessage");
            floaterMessage.setUserFromId(user.getUserId());
            floaterMessage.setUserToId(message.getUserFromId());
            floaterMessage.setType(ChatType.TEXT.getCode());
            floaterMessage.setContent(message.getDriftText());
            floaterMessage.setAvatar(user.getAvatar());
            floaterMessage.setCreateTime(message.getCreateTime() - 1);
            floaterMessage.setSendState(SendState.SUCCEED.getCode());
        } else {
            if (floaterMessage.getCreateTime() > message.getCreateTime()) {
                floaterMessage.setCreateTime(message.getCreateTime() - 1);
            }
        }
        database.copyToRealmOrUpdate(floaterMessage);
    }

    /**
     * Opens its own transaction, because processMessageResponse comes here before opening one. The
     * chatType parameter actually receives the message source value.
     */
    private void handleUnsupportedMessage(final MessageResponse response, int chatType) {
        Realm database = Realm.getDefaultInstance();
        database.beginTransaction();
        try {
            RealmUser user = upsertMessageUser(database, response, response.getFromId());
            saveUnsupportedSession(chatType, database, user, response.getCreateTime());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeRealm(database);
        }
    }

    /**
     * One placeholder session per source value, found by fromSystem and keyed by otherUserId
     * Integer.MIN_VALUE + fromSystem (for source 7, -2147483641). Its content is the not-supported
     * string, and each new message resets unread to 1 rather than adding to it.
     */
    private void saveUnsupportedSession(int fromSystem, Realm database, RealmUser user, long createTime) {
        RealmSessionDetail sessionDetail = database.where(RealmSessionDetail.class).equalTo("fromSystem", fromSystem).findFirst();
        int otherUserId = Integer.MIN_VALUE + fromSystem;
        String content = KratosApplication.getContext().getResources().getString(R.string.message_not_support);
        if (sessionDetail == null) {
            sessionDetail = new RealmSessionDetail.Builder()
                    .setOtherUserId(otherUserId)
                    .setFriendState(RelationType.FOLLOWED.getCode())
                    .setCreateTime(createTime)
                    .setContent(content)
                    .setUser(user)
                    .setFromSystem(fromSystem)
                    .setUnreadCount(1)
                    .setRemind(1)
                    .setReaded(false)
                    .build();
        } else {
            sessionDetail.setOtherUserId(otherUserId);
            sessionDetail.setFriendState(RelationType.FOLLOWED.getCode());
            sessionDetail.setCreateTime(createTime);
            sessionDetail.setContent(content);
            sessionDetail.setUser(user);
            sessionDetail.setFromSystem(fromSystem);
            sessionDetail.setUnreadCount(1);
            sessionDetail.setRemind(1);
            sessionDetail.setReaded(false);
        }
        database.copyToRealmOrUpdate(sessionDetail);
    }

    /**
     * Commits any open transaction before closing, so callers that use it in finally keep partial
     * writes after an exception. Null or already closed instances are skipped.
     */
    private void closeRealm(Realm database) {
        if (database != null && !database.isClosed()) {
            if (database.isInTransaction()) {
                database.commitTransaction();
            }
            database.close();
        }
    }

    /**
     * Turns a kick record into a received KICK_GIFT message carrying the kick's gift fields, then
     * deletes the record, so each kick converts at most once. The message id is the current time
     * followed by the kick's createTime.
     */
    private void saveKickMessageAsGift(Realm database, RealmKickMessage kickMessage) {
        database.copyToRealmOrUpdate(new RealmMessage.Builder().setUserFromId(kickMessage.getUserFromId())
                .setCreateTime(System.currentTimeMillis()).setId("" + System.currentTimeMillis() + kickMessage.getCreateTime()).setType(ChatType.KICK_GIFT)
                .setSendState(SendState.RECEIVE).setUserToId(kickMessage.getUserToId()).setUserFromId(kickMessage.getUserFromId())
                .setGiftBigPhotoName(kickMessage.getGiftBigPhotoName()).setText(kickMessage.getText()).setTitle(kickMessage.getTitle()).build());
        kickMessage.deleteFromRealm();
    }

    /**
     * Only LIVE_STORY chat types are handled; other story frames are ignored.
     */
    private void processLiveStoryResponse(String text) {
        LiveStoryResponse liveStoryResponse = gson.fromJson(text, LiveStoryResponse.class);
        if (liveStoryResponse.getChattype() == ChatType.LIVE_STORY.getCode()) {
            handleLiveStory(liveStoryResponse);
        }
    }

    /**
     * Viewers (isPublisher 0) get a ReceiveLiveStoryEvent; publishers only update the session. The
     * single story session is looked up by userFromId equal to LIVE_STORY_USER_ID, then created or
     * refreshed with the server's unread count. For a publisher, remind is 0 and the reply flag is
     * set.
     */
    public void handleLiveStory(LiveStoryResponse liveStoryResponse) {
        if (liveStoryResponse.getIsPublisher() == 0) {
            EventBus.getDefault().post(new ReceiveLiveStoryEvent(liveStoryResponse));
        }
        Realm database = Realm.getDefaultInstance();
        database.beginTransaction();
        try {
            RealmSessionDetail story = database.where(RealmSessionDetail.class).beginGroup().equalTo("userFromId", LIVE_STORY_USER_ID).endGroup().findFirst();
            RealmUser realUser = upsertStoryUser(database, liveStoryResponse);
            boolean hasUnReadReply = liveStoryResponse.getIsPublisher() == 1;
            if (story == null) {
                story = new RealmSessionDetail.Builder()
                        .setLocalId(String.valueOf(LIVE_STORY_USER_ID))
                        .setOtherUserId(LIVE_STORY_USER_ID)
                        .setId(String.valueOf(LIVE_STORY_USER_ID))
                        .setType(liveStoryResponse.getChattype())
                        .setCreateTime(liveStoryResponse.getTimestamp())
                        .setUser(realUser)
                        .setUnreadCount(liveStoryResponse.getUnread())
                        .setFromSystem(liveStoryResponse.getFs())
                        .setFriendState(RelationType.FOLLOWED.getCode())
                        .setRemind(liveStoryResponse.getIsPublisher() == 1 ? 0 : 1)
                        .setReply(hasUnReadReply)
                        .build();
            } else {
                story.setCreateTime(liveStoryResponse.getTimestamp());
                story.setUser(realUser);
                story.setUnreadCount(liveStoryResponse.getUnread());
                story.setRemind(liveStoryResponse.getIsPublisher() == 1 ? 0 : 1);
                story.setReply(hasUnReadReply);
            }
            database.copyToRealmOrUpdate(story);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeRealm(database);
        }
    }

    /**
     * Updates the conversation session for an incoming message. It matches the sender in either
     * direction and skips the two reserved otherUserId values. Floater state and drift text are
     * worked out first. An existing row takes the new message and one more unread; a new row
     * starts at 1.
     */
    private SessionDetail saveMessageSession(Realm database, MessageResponse message, RealmUser realm, String content) {
        User currentUser = KratosApplication.getCurrentUser();
        RealmSessionDetail sessionDetail = database.where(RealmSessionDetail.class).notEqualTo("otherUserId", Integer.MIN_VALUE + 1).notEqualTo("otherUserId", Integer.MIN_VALUE + 6).beginGroup().equalTo("userFromId", message.getFromId()).or().equalTo("userToId", message.getFromId()).endGroup().findFirst();
        int floaterState = resolveFloaterState(message.getChatType(), message.getFromSystem());
        String rDriftText = pickSessionText(floaterState, content, message.getDriftText());
        if (sessionDetail == null) {
            sessionDetail = new RealmSessionDetail.Builder()
                    .setLocalId(message.getLocalId())
                    .setOtherUserId(realm.getUserId())
                    .setId("" + System.currentTimeMillis() + message.getUserId())
                    .setUserFromId(message.getFromId())
                    .setUserToId(currentUser.getUserId())
                    .setType(message.getChatType())
                    .setCreateTime(message.getCreateTime())
                    .setContent(content)
                    .setUser(realm)
                    .setUnreadCount(1)
                    .setRemind(1)
                    .setFromSystem(message.getFromSystem())
                    .setFriendState(message.getFriendState())
                    .setFloaterState(floaterState)
                    .setDriftText(rDriftText)
                    .setReaded(false)
                    .build();
        } else {
            sessionDetail.setLocalId(message.getLocalId());
            sessionDetail.setContent(content);
            sessionDetail.setUserFromId(message.getFromId());
            sessionDetail.setUserToId(currentUser.getUserId());
            sessionDetail.setType(message.getChatType());
            sessionDetail.setCreateTime(message.getCreateTime());
            sessionDetail.setFriendState(message.getFriendState());
            sessionDetail.setRemind(1);
            sessionDetail.setReaded(false);
            sessionDetail.setUnreadCount(sessionDetail.getUnreadCount() + 1);
            sessionDetail.setFromSystem(message.getFromSystem());
            sessionDetail.setDriftText(rDriftText);
            sessionDetail.setFloaterState(floaterState);
        }
        // The plain copy is taken from the row before the row is written back.
        SessionDetail realmSessionDetail = SessionDetail.realmValueOf(sessionDetail);
        database.copyToRealmOrUpdate(sessionDetail);
        return realmSessionDetail;
    }

    /**
     * 1 when the chat type is FLOATER, else 2 when the source is 5, else 0. Example: a text
     * message with source 5 gives 2, and a FLOATER message gives 1 whatever its source.
     */
    private int resolveFloaterState(int type, int system) {
        boolean isFloater = type == ChatType.FLOATER.getCode();
        return isFloater ? 1 : (system == 5 ? 2 : 0);
    }

    /**
     * State 1 keeps the normal content, 2 uses the drift text, and 0 stores an empty string, so
     * non-floater sessions clear any earlier drift text.
     */
    private String pickSessionText(int floaterState, String normal, String floater) {
        switch (floaterState) {
            case 1:
                return normal;
            case 2:
                return floater;
            default:
                return "";

        }
    }

    /**
     * Creates the user if missing. Otherwise it overwrites avatar and nickname only when they are
     * non-empty and grade only when it is nonzero, so a sparse frame cannot erase stored profile
     * data.
     */
    private RealmUser upsertMessageUser(Realm database, MessageResponse message, int userId) {
        RealmUser realm = database.where(RealmUser.class).equalTo("userId", userId).findFirst();

        if (realm == null) {
            realm = new RealmUser.Builder()
                    .setUserId(userId)
                    .setAvatar(message.getAvatar())
                    .setNickName(message.getNick())
                    .setGrade(message.getGrade()).build();
        } else {
            if(!TextUtils.isEmpty(message.getAvatar())) {
                realm.setAvatar(message.getAvatar());
            }
            if(!TextUtils.isEmpty(message.getNick())) {
                realm.setNickName(message.getNick());
            }
            if(message.getGrade() != 0) {
                realm.setGrade(message.getGrade());
            }
        }
        database.copyToRealmOrUpdate(realm);
        return realm;
    }

    /**
     * Same merge rule as upsertMessageUser, but only a newly built user is copied in; an existing
     * managed row is edited in place inside the open transaction.
     */
    private static RealmUser upsertUser(Realm database, int userId, String avatar, String nickName, int grade) {
        RealmUser realm = database.where(RealmUser.class).equalTo("userId", userId).findFirst();

        if (realm == null) {
            realm = new RealmUser.Builder()
                    .setUserId(userId)
                    .setAvatar(avatar)
                    .setNickName(nickName)
                    .setGrade(grade).build();
            database.copyToRealmOrUpdate(realm);
        } else {
            if(!TextUtils.isEmpty(avatar)) {
                realm.setAvatar(avatar);
            }
            if(!TextUtils.isEmpty(nickName)) {
                realm.setNickName(nickName);
            }
            if(grade !=0) {
                realm.setGrade(grade);
            }
        }
        return realm;
    }

    /**
     * Merge rule without grade: a new user gets avatar and nickname as sent, and an existing one
     * keeps any field that arrives empty.
     */
    private RealmUser upsertStoryUser(Realm database, LiveStoryResponse storyResponse) {
        RealmUser realmUser = database.where(RealmUser.class).equalTo("userId", storyResponse.getFromId()).findFirst();

        if (realmUser == null) {
            realmUser = new RealmUser.Builder()
                    .setUserId(storyResponse.getFromId())
                    .setAvatar(storyResponse.getAvatar())
                    .setNickName(storyResponse.getNickName())
                    .build();
        } else {
            if(!TextUtils.isEmpty(storyResponse.getNickName())) {
                realmUser.setNickName(storyResponse.getNickName());
            }
            if(!TextUtils.isEmpty(storyResponse.getAvatar())) {
                realmUser.setAvatar(storyResponse.getAvatar());
            }
        }
        database.copyToRealmOrUpdate(realmUser);
        return realmUser;
    }

    /**
     * Same merge rule as upsertStoryUser, applied to the alert sender.
     */
    private static RealmUser upsertAlertUser(Realm database, LiveAlertResponse alertResponse) {
        RealmUser realmUser = database.where(RealmUser.class).equalTo("userId", alertResponse.getFromId()).findFirst();

        if (realmUser == null) {
            realmUser = new RealmUser.Builder()
                    .setUserId(alertResponse.getFromId())
                    .setAvatar(alertResponse.getAvatar())
                    .setNickName(alertResponse.getNickName())
                    .build();
        } else {
            if(!TextUtils.isEmpty(alertResponse.getNickName())) {
                realmUser.setNickName(alertResponse.getNickName());
            }
            if(!TextUtils.isEmpty(alertResponse.getAvatar())) {
                realmUser.setAvatar(alertResponse.getAvatar());
            }
        }
        database.copyToRealmOrUpdate(realmUser);
        return realmUser;
    }

    /**
     * Same merge rule as upsertStoryUser, reading the sender fields of an unread message.
     */
    private static RealmUser upsertUnReadUser(Realm database, UnReadMessage message) {
        RealmUser realmUser = database.where(RealmUser.class).equalTo("userId", message.getFromUserId()).findFirst();

        if (realmUser == null) {
            realmUser = new RealmUser.Builder()
                    .setUserId(message.getFromUserId())
                    .setAvatar(message.getAvatarUri())
                    .setNickName(message.getFromUserNickName())
                    .build();
        } else {
            if(!TextUtils.isEmpty(message.getFromUserNickName())) {
                realmUser.setNickName(message.getFromUserNickName());
            }
            if(!TextUtils.isEmpty(message.getAvatarUri())) {
                realmUser.setAvatar(message.getAvatarUri());
            }
        }
        database.copyToRealmOrUpdate(realmUser);
        return realmUser;
    }

    /**
     * Creates the kick row under the given id and fills it from the response. userToId comes from
     * response.getUserId() and the sender from the argument. createObject throws if the id already
     * exists, so every caller looks it up first.
     */
    private RealmKickMessage saveKickMessage(Realm database, MessageResponse response, String realmKickMessageId, int userFromId) {
        RealmKickMessage kickMessage = database.createObject(RealmKickMessage.class, realmKickMessageId);
        new RealmKickMessage.Builder()
                .setCreateTime(response.getCreateTime())
                .setHour(response.getHour())
                .setCode(response.getCode().getCode())
                .setGiftBigPhotoName(response.getGiftBigPhotoName())
                .setGrade(response.getGrade())
                .setId(realmKickMessageId).setPropsDiamondNum(response.getPropsDiamondNum())
                .setSendState(SendState.SUCCEED)
                .setText(response.getText())
                .setTitle(response.getTitle())
                .setUserDiamondNum(response.getUserDiamondNum())
                .setUserToId(response.getUserId())
                .setUserFromId(userFromId)
                .setProps(response.getProps())
                .setPropsName(response.getPropsName())
                .setVip(response.getVip())
                .setGrade(response.getGrade())
                .buildTo(kickMessage);
        database.copyToRealmOrUpdate(kickMessage);
        return kickMessage;
    }

    /**
     * Maps the frame code to the stored gift state. The four account and prop errors mark the
     * message failed and post ChatSendGiftFailEvent. NO_PERMISSION and every other code copy the
     * diamond, banknote, score, picture and stay values and post RecSendGiftResponseEvent; they
     * differ only in the state set. All events are posted before the caller commits.
     */
    private void sendGiftResult(final MessageResponse response, RealmMessage realmMessage) {
        switch (response.getCode()) {
            case USER_ACCOUNT_ERROR:
                realmMessage.setSendState(SendState.FAIL.getCode());
                EventBus.getDefault().post(new ChatSendGiftFailEvent(response));
                break;
            case USER_ACCOUNT_WRITE_ERROR:
                realmMessage.setSendState(SendState.FAIL.getCode());
                EventBus.getDefault().post(new ChatSendGiftFailEvent(response));
                break;
            case DIM_SHOAT:
                realmMessage.setSendState(SendState.FAIL.getCode());
                EventBus.getDefault().post(new ChatSendGiftFailEvent(response));
                break;
            case PROP_ERROR:
                realmMessage.setSendState(SendState.FAIL.getCode());
                EventBus.getDefault().post(new ChatSendGiftFailEvent(response));
                break;
            case NO_PERMISSION:
                realmMessage.setSendState(SendState.NO_PERMISSION.getCode());
                realmMessage.setUserDiamondNum(response.getUserDiamondNum());
                realmMessage.setPropBankNote(response.getPropBankNote());
                realmMessage.setPropScore(response.getPropScore());
                realmMessage.setGiftBigPhotoName(response.getGiftBigPhotoName());
                realmMessage.setStay(response.getStay());
                EventBus.getDefault().post(new RecSendGiftResponseEvent(Message.realmValueOf(realmMessage)));
                break;
            default:
                realmMessage.setSendState(SendState.SUCCEED.getCode());
                realmMessage.setUserDiamondNum(response.getUserDiamondNum());
                realmMessage.setPropBankNote(response.getPropBankNote());
                realmMessage.setPropScore(response.getPropScore());
                realmMessage.setGiftBigPhotoName(response.getGiftBigPhotoName());
                realmMessage.setStay(response.getStay());
                EventBus.getDefault().post(new RecSendGiftResponseEvent(Message.realmValueOf(realmMessage)));
        }
    }

    /**
     * A CHAT_UNREAD frame is one JSON object whose keys other than t and code are numeric ids,
     * each mapping to an UnReadMessageData. For example {"t":…,"code":0,"42":{…}} yields the map
     * {42: data}. All entries are stored in one transaction, audio downloads start after it
     * closes, and one theme refresh follows if any entry was a live theme.
     */
    private void processUnReadResponse(String text) {
        hasThemeUpdate = false;
        try {
            Map<Integer, UnReadMessageData> unReadTempMap = new HashMap<>();
            JSONObject json = new JSONObject(text);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (!key.equals("t") && !key.equals("code")) {
                    String valueJson = json.get(key).toString();
                    // Each value is serialized back to text and parsed with Gson into the data
                    // class.
                    unReadTempMap.put(Integer.valueOf(key), gson.fromJson(valueJson, UnReadMessageData.class));
                }
            }
            List<Message> mAudioMessages = new ArrayList<>();
            if (unReadTempMap != null) {
                Realm database = Realm.getDefaultInstance();
                database.beginTransaction();
                try {
                    // Exceptions while storing are printed, and closeRealm in finally then commits
                    // what was written.
                    com.annimon.stream.Stream.of(unReadTempMap).forEach(entry -> processUnReadEntry(database, mAudioMessages, entry));
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    closeRealm(database);
                    // Audio downloads start after closeRealm, inside the finally block, so they
                    // run even when storing threw.
                    if (!mAudioMessages.isEmpty()) {
                        StorageUtil.downloadAudios(mAudioMessages);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The theme refresh happens once per batch, after the transaction is closed.
        if (hasThemeUpdate) {
            LiveThemeService.getInstance().refreshTab(true, LiveThemeFragment.ThemeTabType.CENTER);
        }
    }

    /**
     * Every chat in the entry is processed in order inside the shared transaction.
     */
    private void processUnReadEntry(Realm database, List<Message> mAudioMessages, Map.Entry<Integer, UnReadMessageData> entry) {
        com.annimon.stream.Stream.of(entry.getValue().getChats())
                .forEach(message -> processUnReadMessage(database, mAudioMessages, message));
    }

    /**
     * Live alerts and story attitudes have their own savers, with alert overwrite off. Everything
     * else goes to saveUnsupportedUnRead or saveUnReadChat, chosen by source. The audio and
     * live-theme checks run for both of those paths, so an unsupported audio message is still
     * queued for download.
     */
    private void processUnReadMessage(Realm database, List<Message> mAudioMessages, UnReadMessage message) {
        if (message.getChatType() == ChatType.LIVE_ALERT.getCode()) {
            saveUnReadMessage(database, message, false);
        } else if (message.getChatType() == ChatType.LIVE_STORY_ATTITUDE.getCode()) {
            saveUnReadStoryAttitude(database, message);
        } else {
            int fromSystem = message.getFromSystem();
            LogUtil.debug("fromSystem =" + fromSystem);
            if (!Message.MessageSource.isSupportMessage(fromSystem)) {
                saveUnsupportedUnRead(database, message, fromSystem);
            } else {
                saveUnReadChat(database, message, false);
            }
            if (message.getChatType() == ChatType.AUDIO.getCode()) {
                mAudioMessages.add(message.getMessage());
            }
            if (message.getChatType() == ChatType.LIVE_THEME.getCode()) {
                hasThemeUpdate = true;
            }
        }
    }

    /**
     * Exceptions are printed and swallowed, so one bad entry does not stop the rest of the batch.
     */
    private void saveUnsupportedUnRead(Realm database, UnReadMessage message, int chatType) {
        try {
            RealmUser user = upsertUnReadUserWithGrade(message, database, message.getFromUserId(), message.getGrade());
            saveUnsupportedSession(chatType, database, user, message.getCreateTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same merge rule as upsertMessageUser, with profile fields from an unread message and grade
     * from the argument.
     */
    private RealmUser upsertUnReadUserWithGrade(final UnReadMessage message, Realm database, final int fromUserId, int grade) {
        RealmUser realmUser;
        realmUser = database.where(RealmUser.class).equalTo("userId", fromUserId).findFirst();

        if (realmUser == null) {
            realmUser = new RealmUser.Builder()
                    .setUserId(fromUserId)
                    .setAvatar(message.getAvatarUri())
                    .setNickName(message.getFromUserNickName())
                    .setGrade(grade).build();
        } else {
            if(!TextUtils.isEmpty(message.getAvatarUri())) {
                realmUser.setAvatar(message.getAvatarUri());
            }
            if(!TextUtils.isEmpty(message.getFromUserNickName())) {
                realmUser.setNickName(message.getFromUserNickName());
            }
            if(grade != 0) {
                realmUser.setGrade(grade);
            }
        }
        database.copyToRealmOrUpdate(realmUser);
        return realmUser;
    }

    /**
     * Arms the next heartbeat tick. Owner mode with a nonzero roomTimeout uses that interval;
     * every other case uses 20 s. Example: after enterRoom in owner mode with coinLimit 30, ticks
     * come every 30 000 ms.
     */
    final void schedulePalpitate() {
        boolean useRoomTimeout = isOwnerMode && roomTimeout != 0;
        long delay = useRoomTimeout ? roomTimeout : PALPITATE_DELAY;
        android.os.Message m = new android.os.Message();
        m.what = MSG_PALPITATE;
        handler.sendMessageDelayed(m, delay);
    }

    /**
     * Arms the reconnect tick TIMEOUT_DELAY (10 s) ahead; disconnect and closeConnection remove
     * it.
     */
    private void scheduleClose() {
        android.os.Message msg = new android.os.Message();
        msg.what = MSG_CLOSE;
        handler.sendMessageDelayed(msg, TIMEOUT_DELAY);
    }

    /**
     * Reconnecting is allowed unless the user disconnected or the server forced the client
     * offline; connect() clears both flags.
     */
    private boolean canReconnect() {
        return !closedByUser && !serverForceOffline;
    }

    private void cancelPalpitate() {
        handler.removeMessages(MSG_PALPITATE);
    }

    final void cancelClose() {
        handler.removeMessages(MSG_CLOSE);
    }

    /**
     * Unanswered retries since the last PING acknowledgement. MSG_RETRY increments it and
     * cancelRetry resets it.
     */
    int retryCount = 0;

    /**
     * Arms one retry check RETRY_DELAY ahead.
     */
    private void scheduleRetry() {
        try {
            android.os.Message msg = new android.os.Message();
            msg.what = MSG_RETRY;
            handler.sendMessageDelayed(msg, RETRY_DELAY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the pending retry and resets the count. It is called on a PING acknowledgement and
     * from resetConnection.
     */
    private void cancelRetry() {
        handler.removeMessages(MSG_RETRY);
        retryCount = 0;
    }

    /**
     * Notifies listeners only when the state really changes, on whichever thread made the change:
     * the connect thread for CONNECTING, OkHttp threads for OPEN and CLOSE.
     */
    private void setSocketState(SocketState state) {
        if (socketState != state) {
            LogUtil.debug("setSocketState socketState:" + state.name());
            socketState = state;
            com.annimon.stream.Stream.of(listeners).forEach(listener -> notifyStateListener(state, listener));

        }
    }

    private static void notifyStateListener(SocketState socketState, SocketStateListener listener) {
        listener.onStateChanged(socketState);
    }

    public SocketState getSocketState() {
        return socketState;
    }

    /**
     * Duplicates are not checked, so a listener added twice is notified twice.
     */
    public void addSocketListener(SocketStateListener stateListener) {
        listeners.add(stateListener);
    }

    public void removeSocketListener(SocketStateListener stateListener) {
        if (listeners.contains(stateListener)) {
            listeners.remove(stateListener);
        }
    }

    /**
     * Fetches the latest unread message for each conversation through DataClient. Failures are
     * ignored; on success the results are stored on a TaskRunner thread.
     */
    public void requestGroups() {
        DataClient.getUnreadGroupChat(this::processLastUnread, SocketManager::onUnreadFailure);
    }

    private void processLastUnread(Map<String, LaststUnReadMessage> stringLaststUnReadMessageMap) {
        dispatchLastUnread(stringLaststUnReadMessageMap);
    }

    private static void onUnreadFailure(DataClient.Code code, String msg, Map<String, LaststUnReadMessage> stringLaststUnReadMessageMap) {

    }

    private void dispatchLastUnread(Map<String, LaststUnReadMessage> stringLaststUnReadMessageMap) {
        TaskRunner.execute(() -> handleLastUnread(stringLaststUnReadMessageMap));
    }

    /**
     * For each conversation key, only the first message in its unread list is stored, together
     * with that list's counts. All writes share one transaction. If an entry throws, closeRealm in
     * finally still commits, the exception propagates, and the audio downloads are skipped.
     */
    private void handleLastUnread(Map<String, LaststUnReadMessage> stringLaststUnReadMessageMap) {
        List<Message> mAudioMessages = new ArrayList<>();
        Realm database = Realm.getDefaultInstance();
        database.beginTransaction();
        User loginUser = KratosApplication.getCurrentUser();
        try {
            for (String keyId : stringLaststUnReadMessageMap.keySet()) {
                LaststUnReadMessage laststUnReadMessage = stringLaststUnReadMessageMap.get(keyId);
                UnReadMessage unReadMessage = laststUnReadMessage.getUnReadMessageList().get(0);
                int fromSystem = unReadMessage.getFromSystem();
                if (!Message.MessageSource.isSupportMessage(fromSystem)) {
                    saveUnsupportedUnRead(database, unReadMessage, fromSystem);
                } else if (unReadMessage.getFromSystem() == Message.MessageSource.APPLY_GROUP.getCode()) {//群申请
                    // Group join applications: only chatType 0 is stored, and the apply session
                    // takes the server's total and unchecked counts, with the flag set to true.
                    ApplyGroupUserResponse applyGroupUserResponse = ApplyGroupUserResponse.getApplyGroupUserResponse(unReadMessage);
                    if (applyGroupUserResponse.getChatType() == 0) {
                        RealmApplyGroupUser applyGroupUser = database.where(RealmApplyGroupUser.class)
                                .equalTo("localId", applyGroupUserResponse.getLocalId())
                                .findFirst();
                        if (applyGroupUser == null) {
                            applyGroupUser = ApplyGroupUserResponse.getRealmApplyGroupUser(applyGroupUserResponse);
                        } else {
                            applyGroupUser.setState(0);
                        }
                        database.copyToRealmOrUpdate(applyGroupUser);
                        GroupRealmWriter.saveApplySession(database, applyGroupUserResponse, laststUnReadMessage.getNum(), laststUnReadMessage.getUncheckNum(), true);
                    }


                } else {
                    // A positive gid marks a group conversation.
                    if (unReadMessage.getGid() > 0) {
                        if (unReadMessage.getChatType() == ChatType.GROUP_NOTICE.getCode()) {
                            // isStayInGroup makes manager changes skip the session and notice
                            // message writes; a self exit skips them through continue.
                            Boolean isStayInGroup = false;
                            GroupChatResponse groupChatResponse = GroupChatResponse.getGroupUserResponse(unReadMessage);
                            NoticeType noticeType = NoticeType.valueOfFromCode(groupChatResponse.getNotifyType());
                            int loginUserId = KratosApplication.getCurrentUser().getUserId();
                            switch (noticeType) {
                                case MEMBER_EXIT:
                                    boolean me = Integer.parseInt(unReadMessage.getUserrid()) == loginUserId;
                                    if (me) {
                                        GroupRealmWriter.invalidateGroup(database, groupChatResponse.getGid());
                                        // continue moves on to the next conversation, so no
                                        // session or notice message is written for a group the
                                        // user left.
                                        continue;
                                    }
                                    break;
                                case MEMBER_JOIN:
                                    String[] userIds = groupChatResponse.getUserrid().split(",");
                                    Group group = GroupRealmWriter.saveGroup(database, groupChatResponse);
                                    boolean isMe = com.annimon.stream.Stream.of(userIds)
                                            .map(SocketManager::parseIntegerSecond)
                                            .anyMatch(SocketManager::isSelfUser);
                                    if (isMe) {
                                        GroupRealmWriter.saveGroupInfoMessage(database, group);
                                    }
                                    break;
                                case GET_OWNER:
                                    int userId = Integer.parseInt(unReadMessage.getUserrid());
                                    GroupRealmWriter.updateMemberLevels(database, userId, groupChatResponse);
                                    break;
                                case CANCEL_MANAGER:
                                    int cancelManagerId = Integer.parseInt(unReadMessage.getUserrid());
                                    GroupRealmWriter.quitGroup(database, cancelManagerId, groupChatResponse);
                                    isStayInGroup = true;
                                    break;
                                case GET_MANAGER:
                                    int manager = Integer.parseInt(unReadMessage.getUserrid());
                                    GroupRealmWriter.promoteAdmin(database, manager, groupChatResponse);
                                    isStayInGroup = true;
                                    break;
                                default:
                            }
                            if (!isStayInGroup) {
                                GroupRealmWriter.saveGroupSession(database, groupChatResponse);
                                GroupRealmWriter.saveGroupMessage(database, groupChatResponse);
                            }
                        } else {
                            // Group undo frames are skipped. Other group messages are stored with
                            // audiounRead set to 1, and the group session takes the server's
                            // unread total rather than adding to it.
                            if (unReadMessage.getChatType() != ChatType.UNDO.getCode()) {
                                RealmMessage realmMessage = unReadMessage.getMessage().getRealmData();
                                realmMessage.setAudiounRead(1);
                                database.copyToRealmOrUpdate(realmMessage);
                                if (realmMessage.getType() == ChatType.AUDIO.getCode()) {
                                    mAudioMessages.add(Message.realmValueOf(realmMessage));
                                }
                                RealmSessionDetail detail = database.where(RealmSessionDetail.class).equalTo("gid", unReadMessage.getGid()).findFirst();
                                RealmGroup group = database.where(RealmGroup.class).equalTo("id", unReadMessage.getGid()).findFirst();
                                // Remind comes from the stored group, and defaults to 1 when that
                                // group is not stored yet.
                                int remind = group != null ? group.getRemind() : 1;
                                if (detail == null) {
                                    database.copyToRealmOrUpdate(new RealmSessionDetail.Builder()
                                            .setOtherUserId(unReadMessage.getGid())
                                            .setLocalId(unReadMessage.getLocalId())
                                            .setId("" + System.currentTimeMillis() + loginUser.getUserId())
                                            .setType(unReadMessage.getChatType())
                                            .setCreateTime(unReadMessage.getCreateTime())
                                            .setContent(unReadMessage.getContent())
                                            .setFromSystem(unReadMessage.getFromSystem())
                                            .setUnreadCount(laststUnReadMessage.getNum())
                                            .setGid(unReadMessage.getGid())
                                            .setGroupChatId(unReadMessage.getChatId())
                                            .setGroupAvatar(unReadMessage.getGroupAvatar())
                                            .setUseAvatar(unReadMessage.getUseAvatar())
                                            .setGroupName(unReadMessage.getGroupName())
                                            .setGroupFromNick(unReadMessage.getFromUserNickName())
                                            .setGroupMemberCount(unReadMessage.getGroupMemberCount())
                                            .setRemind(remind)
                                            .setReaded(false)
                                            .build());
                                } else {
                                    detail.setLocalId(unReadMessage.getLocalId());
                                    detail.setContent(unReadMessage.getContent());
                                    detail.setType(unReadMessage.getChatType());
                                    detail.setCreateTime(unReadMessage.getCreateTime());
                                    detail.setUnreadCount(laststUnReadMessage.getNum());
                                    detail.setGroupName(unReadMessage.getGroupName());
                                    detail.setUseAvatar(unReadMessage.getUseAvatar());
                                    detail.setGroupFromNick(unReadMessage.getFromUserNickName());
                                    detail.setGroupAvatar(unReadMessage.getGroupAvatar());
                                    detail.setGroupMemberCount(unReadMessage.getGroupMemberCount());
                                    detail.setFromSystem(unReadMessage.getFromSystem());
                                    detail.setGroupChatId(unReadMessage.getChatId());
                                    detail.setRemind(remind);
                                    detail.setReaded(false);
                                    database.copyToRealmOrUpdate(detail);
                                }
                            }
                        }
                    } else if (unReadMessage.getChatType() == ChatType.LIVE_ALERT.getCode()) {
                        // Here a live alert may overwrite an existing alert session (flag true),
                        // unlike the socket push.
                        saveUnReadMessage(database, unReadMessage, true);
                    } else if (unReadMessage.getChatType() == ChatType.LIVE_STORY_ATTITUDE.getCode()) {
                        saveUnReadStoryAttitude(database, unReadMessage);
                    } else {
                        saveUnReadChat(database, unReadMessage, true);
                    }
                }

            }
        } finally {
            closeRealm(database);
        }
        if (!mAudioMessages.isEmpty()) {
            StorageUtil.downloadAudios(mAudioMessages);
        }
    }

    private static Integer parseIntegerSecond(String s) {
        return Integer.parseInt(s);
    }

    private static boolean isSelfUser(Integer id) {
        return KratosApplication.getCurrentUser().getUserId() == id;
    }

    /**
     * Stores one unread private message. A KICK_GIFT creates or refreshes the kick record and the
     * session. Other types store the message once per localId or refresh an existing one. The
     * session is updated only when needSessionDetail is true, which the unread fetch passes and
     * the socket push does not.
     */
    private void saveUnReadChat(Realm database, UnReadMessage unReadMessage, boolean needSessionDetail) {
        int fromUserId = unReadMessage.getFromUserId();
        User loginUser = KratosApplication.getCurrentUser();
        if (unReadMessage.getChatType() == ChatType.KICK_GIFT.getCode()) {
            if (unReadMessage.getChatType() == ChatType.GIFT.getCode()) {
                scheduleGiftClear();
            }
            // Kick ids are receiver_sender, and the reverse order is searched too: receiver 42 and
            // sender 7 give "42_7" and "7_42".
            String realmKickMessageId = unReadMessage.getUserId() + "_" + unReadMessage.getFromUserId();
            String validRealmKickMessageId = unReadMessage.getFromUserId() + "_" + unReadMessage.getUserId();
            RealmKickMessage kickMessage = database.where(RealmKickMessage.class).equalTo("id", realmKickMessageId).or().equalTo("id", validRealmKickMessageId).findFirst();
            if (kickMessage == null) {
                kickMessage = database.createObject(RealmKickMessage.class, realmKickMessageId);
                new RealmKickMessage.Builder()
                        .setCreateTime(unReadMessage.getSysTemCreateTime())
                        .setHour(unReadMessage.getHour())
                        .setGiftBigPhotoName(unReadMessage.getGiftBigPhotoName())
                        .setGrade(unReadMessage.getGrade())
                        .setId(realmKickMessageId).setPropsDiamondNum(unReadMessage.getPropsDiamondNum())
                        .setSendState(SendState.SUCCEED)
                        .setText(unReadMessage.getText())
                        .setTitle(unReadMessage.getTitle())
                        .setUserDiamondNum(unReadMessage.getUserDiamondNum())
                        .setUserToId(unReadMessage.getUserId())
                        .setUserFromId(unReadMessage.getFromUserId())
                        .setProps(unReadMessage.getProps())
                        .setPropsName(unReadMessage.getPropsName())
                        .setVip(unReadMessage.getVip())
                        .buildTo(kickMessage);
                database.copyToRealmOrUpdate(kickMessage);
            } else {
                kickMessage.setSendState(SendState.SUCCEED.getCode());
                kickMessage.setHour(unReadMessage.getHour());
                kickMessage.setVip(unReadMessage.getVip());
                kickMessage.setCreateTime(unReadMessage.getCreateTime());
            }
            RealmMessage realmMessage = unReadMessage.getMessage().getRealmData();
            RealmUser user = database.where(RealmUser.class).equalTo("userId", fromUserId).findFirst();
            if (user == null) {
                user = new RealmUser.Builder()
                        .setUserId(fromUserId)
                        .setAvatar(unReadMessage.getAvatarUri())
                        .setGrade(unReadMessage.getGrade())
                        .setNickName(unReadMessage.getFromUserNickName()).build();

            } else {
                // Unlike the merge helpers, this overwrites avatar, grade and nickname even with
                // empty values.
                user.setAvatar(unReadMessage.getAvatarUri());
                user.setGrade(unReadMessage.getGrade());
                user.setNickName(unReadMessage.getFromUserNickName());
            }

            database.copyToRealmOrUpdate(user);
            // Finds the sender's session in either direction, skipping otherUserId
            // Integer.MIN_VALUE + 1.
            RealmSessionDetail detail = database.where(RealmSessionDetail.class).beginGroup().equalTo("userFromId", fromUserId).notEqualTo("otherUserId", Integer.MIN_VALUE + 1).or().equalTo("userToId", fromUserId).notEqualTo("otherUserId", Integer.MIN_VALUE + 1).endGroup().findFirst();
            if (detail == null) {
                // A new session shows the gift-open text with the prop name. An existing one takes
                // the message content, the local time and one more unread.
                detail = new RealmSessionDetail.Builder()
                        .setLocalId(unReadMessage.getId())
                        .setOtherUserId(fromUserId)
                        .setId(unReadMessage.getId())
                        .setUserFromId(fromUserId)
                        .setUserToId(loginUser.getUserId())
                        .setType(unReadMessage.getChatType())
                        .setCreateTime(System.currentTimeMillis())
                        .setContent(KratosApplication.getContext().getString(R.string.send_gift_open_chat, realmMessage.getPropsName()))
                        .setUser(user)
                        .setUnreadCount(1)
                        .setRemind(1)
                        .setReaded(false)
                        .setFriendState(unReadMessage.getFriendState())
                        .build();
                database.copyToRealmOrUpdate(detail);
            } else {
                detail.setContent(unReadMessage.getContent());
                detail.setUserFromId(fromUserId);
                detail.setUserToId(loginUser.getUserId());
                detail.setCreateTime(System.currentTimeMillis());
                detail.setFriendState(unReadMessage.getFriendState());
                detail.setType(unReadMessage.getChatType());
                detail.setRemind(1);
                detail.setReaded(false);
                detail.setUnreadCount(detail.getUnreadCount() + 1);
                database.copyToRealmOrUpdate(detail);
            }
            ChatSessionHelper.handleRelationType(RelationType.codeNumOf(realmMessage.getFriendState()), database, User.realmValueOf(user), realmMessage, user.getUserId(), false);
        } else {
            // Non-kick path: a localId match means the message is already stored, and an empty
            // localId always counts as new.
            RealmMessage realmMessage = null;
            if (!TextUtils.isEmpty(unReadMessage.getLocalId())) {
                realmMessage = database.where(RealmMessage.class).equalTo("localId", unReadMessage.getLocalId()).findFirst();
            }
            RealmUser user = database.where(RealmUser.class).equalTo("userId", fromUserId).findFirst();

            if (user == null) {
                user = new RealmUser.Builder()
                        .setUserId(fromUserId)
                        .setAvatar(unReadMessage.getAvatarUri())
                        .setGrade(unReadMessage.getGrade())
                        .setNickName(unReadMessage.getFromUserNickName()).build();
            } else {
                user.setAvatar(unReadMessage.getAvatarUri());
                user.setGrade(unReadMessage.getGrade());
                user.setNickName(unReadMessage.getFromUserNickName());
            }
            database.copyToRealmOrUpdate(user);
            int fromSystem = unReadMessage.getFromSystem();
            if (realmMessage == null) {
                if (unReadMessage.getChatType() == ChatType.GIFT.getCode()) {
                    scheduleGiftClear();
                }
                realmMessage = unReadMessage.getMessage().getRealmData();
                realmMessage.setAudiounRead(1);
                // copyToRealmOrUpdate returns the managed copy, and the variable takes it, so
                // later reads and the session helpers work on the stored row.
                realmMessage = database.copyToRealmOrUpdate(realmMessage);
                if (!TextUtils.isEmpty(unReadMessage.getFloaterText())) {
                    saveFloaterMessage(database, Message.realmValueOf(realmMessage));
                }
                if (!TextUtils.isEmpty(unReadMessage.getRtext())) {
                    saveFloaterNotice(database, Message.realmValueOf(realmMessage));
                }
                // Kick records sent by the current user within this pair become gift messages now
                // that a message from the pair has arrived.
                String realmKickMessageId = realmMessage.getUserFromId() + "_" + realmMessage.getUserToId();
                String validRealmKickMessageId = realmMessage.getUserToId() + "_" + realmMessage.getUserFromId();
                RealmKickMessage kickMessage = database.where(RealmKickMessage.class).equalTo("id", realmKickMessageId).or().equalTo("id", validRealmKickMessageId).findFirst();
                if (kickMessage != null && kickMessage.getUserFromId() == loginUser.getUserId()) {
                    saveKickMessageAsGift(database, kickMessage);
                }

                // Only the unread fetch creates or bumps the session; the socket unread push
                // stores the message without touching it.
                if (needSessionDetail) {
                    RealmSessionDetail detail = database.where(RealmSessionDetail.class).notEqualTo("otherUserId", Integer.MIN_VALUE + 1).notEqualTo("otherUserId", Integer.MIN_VALUE + 6).beginGroup().equalTo("userFromId", fromUserId).or().equalTo("userToId", fromUserId).endGroup().findFirst();
                    int floaterState = resolveFloaterState(unReadMessage.getChatType(), unReadMessage.getFromSystem());
                    String driftText = pickSessionText(floaterState, unReadMessage.getContent(), unReadMessage.getFloaterText());

                    if (detail == null) {
                        detail = new RealmSessionDetail.Builder()
                                .setLocalId(unReadMessage.getLocalId())
                                .setOtherUserId(fromUserId)
                                .setId(unReadMessage.getId())
                                .setUserFromId(fromUserId)
                                .setUserToId(loginUser.getUserId())
                                .setType(unReadMessage.getChatType())
                                .setCreateTime(unReadMessage.getCreateTime())
                                .setContent(unReadMessage.getContent())
                                .setUser(user)
                                .setUnreadCount(1)
                                .setFromSystem(fromSystem)
                                .setFriendState(unReadMessage.getFriendState())
                                .setFloaterState(floaterState)
                                .setRemind(1)
                                .setDriftText(driftText)
                                .setReaded(false)
                                .build();
                        database.copyToRealmOrUpdate(detail);
                    } else {
                        detail.setContent(unReadMessage.getContent());
                        detail.setUserFromId(fromUserId);
                        detail.setLocalId(unReadMessage.getLocalId());
                        detail.setUserToId(loginUser.getUserId());
                        detail.setCreateTime(unReadMessage.getCreateTime());
                        detail.setFriendState(unReadMessage.getFriendState());
                        detail.setType(unReadMessage.getChatType());
                        detail.setRemind(1);
                        detail.setDriftText(driftText);
                        detail.setFromSystem(fromSystem);
                        detail.setFloaterState(floaterState);
                        detail.setReaded(false);
                        detail.setUnreadCount(detail.getUnreadCount() + 1);
                        database.copyToRealmOrUpdate(detail);
                    }
                }

            } else if (realmMessage.getType() != ChatType.UNDO.getCode()) {
                // An existing message is refreshed from the server unless it was already undone,
                // so undo results are not overwritten.
                realmMessage.setContent(unReadMessage.getContent());
                realmMessage.setSendState(SendState.SUCCEED.getCode());
                realmMessage.setUserDiamondNum(unReadMessage.getUserDiamondNum());
                realmMessage.setPropBankNote(unReadMessage.getPropBankNote());
                realmMessage.setPropScore(unReadMessage.getPropScore());
                realmMessage.setGiftBigPhotoName(unReadMessage.getGiftBigPhotoName());
                realmMessage.setCreateTime(unReadMessage.getCreateTime());
                realmMessage.setStay(unReadMessage.getStay());
                realmMessage.setFromSystem(unReadMessage.getFromSystem());
                realmMessage.setType(unReadMessage.getChatType());
                realmMessage.setAudiounRead(1);
            }
            // Same live owner override as in processMessageResponse; here it only affects the
            // choice of session below.
            int finalfromSystem2 = fromSystem;
            if (LiveFragmentPresenter.liveOwnerId != 0 && KratosApplication.getCurrentUser().getUserId() != LiveFragmentPresenter.liveOwnerId) {
                if (realmMessage.getUserFromId() == LiveFragmentPresenter.liveOwnerId || realmMessage.getUserToId() == LiveFragmentPresenter.liveOwnerId) {
                    finalfromSystem2 = com.lorrarex.kratos.data.api.response.Message.MessageSource.NORMAL.getCode();
                }

            }
            // Floater-sourced messages go to the follow session; others are filed by the message's
            // stored friend state.
            if (needSessionDetail) {
                if (finalfromSystem2 == com.lorrarex.kratos.data.api.response.Message.MessageSource.FLOATER.getCode()) {
                    ChatSessionHelper.updateFollowSession(database, realmMessage, User.realmValueOf(user));
                } else {
                    ChatSessionHelper.handleRelationType(RelationType.codeNumOf(realmMessage.getFriendState()), database, User.realmValueOf(user), realmMessage, user.getUserId(), false);
                }
            }
        }
    }

    /**
     * Requests unread messages from offset 0. Both callbacks are empty, so this class does not
     * process the results.
     */
    public void requestUnreadMessages() {
        DataClient.getUnreadMessages(0, result -> {
        }, (code, msg, defaultResult) -> {
        });
    }

    /**
     * Loads the group list through DataClient. On success the groups are stored on a background
     * task, which then requests unread messages. On failure the shared FORCE_RECONNECT_INTERVAL is
     * set to 0.
     */
    public void requestGroupList() {
        DataClient.getGroupsAsync(new ApiCallback<Groups>() {
            @Override
            public void onSuccess(Groups result) {
                List<Group> groupList = result.getGroups();
                dispatchGroups(groupList);
            }

            @Override
            public void onFailure(DataClient.Code code, String msg, Groups defaultResult) {
                FORCE_RECONNECT_INTERVAL = 0;
            }
        });
    }

    private void dispatchGroups(List<Group> groups) {
        TaskRunner.execute(() -> saveGroupList(groups));
    }

    /**
     * Stores each group in one transaction committed in finally, then requests unread messages.
     * That request follows every save, even of a null or empty list.
     */
    private void saveGroupList(List<Group> groups) {
        Realm database = Realm.getDefaultInstance();
        database.beginTransaction();
        try {
            if (groups != null && !groups.isEmpty()) {
                com.annimon.stream.Stream.of(groups)
                        .forEach(group -> saveGroupRealm(database, group));
            }
        } finally {
            if (database != null && !database.isClosed()) {
                database.commitTransaction();
                database.close();
            }
        }
        requestUnreadMessages();
    }

    private static void saveGroupRealm(Realm database, Group group) {
        database.copyToRealmOrUpdate(group.getRealmData());
    }

    /**
     * An invite that carries a group is saved through the same background path as a full list.
     */
    private void handleGroupInvite(GroupInviteNotifyResponse response) {
        if (response != null && response.getGroup() != null) {
            Group group = response.getGroup();
            List<Group> groupList = new ArrayList<>();
            groupList.add(group);
            dispatchGroups(groupList);
        }
    }

    /**
     * Public and static so other classes can store an attitude directly. The message insert, user
     * merge and session update share one transaction. The single attitude session gains one unread
     * per call and takes the newest content, time and user.
     */
    public static void saveStoryAttitudeDetail(LiveStoryAttitudeResponse storyAttitudeResponse) {
        Realm database = Realm.getDefaultInstance();
        database.beginTransaction();
        saveLiveStoryAttitude(database, storyAttitudeResponse);
        RealmUser realUser = upsertUser(database, storyAttitudeResponse.getFromId(), storyAttitudeResponse.getAvatar(), storyAttitudeResponse.getFromNick(), 0);
        RealmSessionDetail sessionDetail = database.where(RealmSessionDetail.class)
                .equalTo("otherUserId", LIVE_STORY_ATTITUDE_USER_ID)
                .findFirst();
        if (sessionDetail == null) {
            sessionDetail = new RealmSessionDetail.Builder()
                    .setLocalId(storyAttitudeResponse.getLocalId())
                    .setOtherUserId(LIVE_STORY_ATTITUDE_USER_ID)
                    .setId("" + System.currentTimeMillis() + storyAttitudeResponse.getFromId())
                    .setUserFromId(storyAttitudeResponse.getFromId())
                    .setType(storyAttitudeResponse.getChatType())
                    .setCreateTime(storyAttitudeResponse.getCreateTime())
                    .setContent(storyAttitudeResponse.getContent())
                    .setUser(realUser)
                    .setUnreadCount(1)
                    .setFromSystem(storyAttitudeResponse.getFromSystem())
                    .setRemind(1)
                    .setReply(false)
                    .setFriendState(RelationType.FOLLOWED.getCode())
                    .build();
        } else {
            sessionDetail.setContent(storyAttitudeResponse.getContent());
            sessionDetail.setCreateTime(storyAttitudeResponse.getCreateTime());
            sessionDetail.setUnreadCount(sessionDetail.getUnreadCount() + 1);
            sessionDetail.setUser(realUser);
            sessionDetail.setReply(false);
        }
        database.copyToRealmOrUpdate(sessionDetail);
        database.commitTransaction();
        database.close();
    }

    /**
     * Debounce: each gift removes the pending bonus notice and reposts it 5 s later, so gifts at 0
     * s and 3 s produce one UserUpdateBonusEvent at 8 s, on the handler's looper.
     */
    private void scheduleGiftClear() {
        if (handler != null) {
            handler.removeCallbacks(clearGiftRunnable);
            handler.postDelayed(clearGiftRunnable, 5000);
        }
    }

    /**
     * Kept in a field so removeCallbacks matches the same instance each time.
     */
    Runnable clearGiftRunnable = SocketManager::notifyBonus;

    /**
     * Turns one socket text frame into a holder. Every top-level member is copied into a
     * JsonObject, while t becomes the type and code the numeric code. ParserFactory may then build
     * a typed response. If it does, the holder gets that response and an empty string; otherwise
     * it gets the base response and the JSON text.
     */
    TypeAdapter<SocketResponseHolder> responseAdapter = new TypeAdapter<SocketResponseHolder>() {
        @Override
        public void write(JsonWriter out, SocketResponseHolder value) throws IOException {
            LogUtil.debug("write");
            // Writes the response as one JSON string value, not as a nested object.
            out.value(gson.toJson(value.getResponse()));
        }

        @Override
        public SocketResponseHolder read(JsonReader in) throws IOException {
            JsonObject jsonObject = new JsonObject();
            SocketResponseHolder result;
            String type = null;
            SocketBaseResponse response = new SocketBaseResponse();
            // Reads tokens at the top level, and the object case consumes the whole frame. Whether
            // the loop ends at END_DOCUMENT or because hasNext() turns false, the same holder is
            // built.
            while (in.hasNext()) {
                JsonToken token = in.peek();
                switch (token) {
                    case BEGIN_OBJECT:
                        in.beginObject();
                        while (in.hasNext()) {
                            String key = in.nextName();
                            // Each value is read as a JsonElement of any shape, so nested objects
                            // and arrays are copied whole.
                            JsonElement value = TypeAdapters.JSON_ELEMENT.read(in);
                            jsonObject.add(key, value);
                            // t supplies the type string and code an int; a code that is not a
                            // number makes getAsInt throw.
                            if (key.equals("t")) {
                                type = value.getAsString();
                                response.setType(type);
                            } else if (key.equals("code")) {
                                response.setCode(value.getAsInt());
                            }
                        }
                        in.endObject();
                        break;
                    case END_DOCUMENT:
                        in.close();
                        LogUtil.debug("response:" + jsonObject.toString());
                        if (!TextUtils.isEmpty(type)) {
                            // A null from the factory means no typed class applies, so the JSON is
                            // kept for later parsing.
                            SocketBaseResponse result2 = ParserFactory.getInstance().parseMessage(type, response, jsonObject, gson);
                            if (result2 != null) {
                                result = new SocketResponseHolder(result2, "");
                            } else {
                                result = new SocketResponseHolder(response, gson.toJson(jsonObject));
                            }
                        } else {
                            result = new SocketResponseHolder(response, gson.toJson(jsonObject));
                        }
                        return result;
                    // Stray top-level tokens are consumed so the loop keeps moving forward.
                    case NAME:
                        in.nextName();
                        break;
                    case END_OBJECT:
                        in.endObject();
                        break;
                    case END_ARRAY:
                        in.endArray();
                        break;
                    default:
                        break;
                }
            }
            // Same holder construction as in the END_DOCUMENT case; a frame without t gets the
            // base response and its JSON.
            LogUtil.debug("response:" + jsonObject.toString());
            in.close();
            if (!TextUtils.isEmpty(type)) {
                SocketBaseResponse result2 = ParserFactory.getInstance().parseMessage(type, response, jsonObject, gson);
                if (result2 != null) {
                    result = new SocketResponseHolder(result2, "");
                } else {
                    result = new SocketResponseHolder(response, gson.toJson(jsonObject));
                }
            } else {
                result = new SocketResponseHolder(response, gson.toJson(jsonObject));
            }
            return result;
        }
    };


    /**
     * Pseudo user ids near Integer.MIN_VALUE key the synthetic session rows: +4 for live alerts,
     * +3 for the story session and +5 for story attitudes. Unsupported-source sessions use
     * Integer.MIN_VALUE + fromSystem in the same range.
     */
    private static final int LIVE_ALERT_USER_ID = Integer.MIN_VALUE + 4;
    private static final int LIVE_STORY_USER_ID = Integer.MIN_VALUE + 3;
    private static final int LIVE_STORY_ATTITUDE_USER_ID = Integer.MIN_VALUE + 5;
    /**
     * Shared Gson from BeanConverter, used for every request and response. It is declared last,
     * but all field initializers run in the constructor before any method can be called, and
     * responseAdapter reads it only while parsing.
     */
    private Gson gson = BeanConverter.getGson();

}
