/*
 * Game presenter that tracks which seats have folded and drives the betting and result-reveal flow
 * on top of BaseLiveGame. Fold events arrive through EventBus on the main thread and are recorded
 * in foldedUserIds. For non-owner seats they are also written as -1 into the raise response's mul
 * map. onBetStart and onShowResult later read both to skip folded seats. onShowResult walks
 * resultSeatUsers with the shared resultRound counter and posts ResultStepRunnable and
 * UserResultStepRunnable to handler with 2500 ms delays, so each player's cards appear in turn,
 * then the banker's, then, when the raiser is not the owner, the raiser's.
 */
package com.lorrarex.kratos.game.friedGolden;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.lorrarex.kratos.data.BullResultItem;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.socket.response.GameResultResponse;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.game.texasHoldem.data.response.FoldResponse;
import com.lorrarex.kratos.game.texasHoldem.action.FoldAction;
import com.lorrarex.kratos.live.UserLiveCharacterType;
import com.lorrarex.kratos.manager.GameMusicManager;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.UserManager;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriedGoldenGame extends BaseLiveGame {
    /**
     * User ids seen folding in this game. markFolded adds to it and onReset empties it, so
     * skipping the reset leaves earlier folds hiding seats in onShowResult.
     */
    protected Set<Integer> foldedUserIds = new HashSet<>();

	/**
	 * Sends the quit request for roomId before playing the voice effect. Which effect plays
	 * depends only on whether beginRaiseResponse is set, and the current user's gender is passed
	 * along with it.
	 */
	public void clearGameState() {
		DataClient.quitGame(roomId);
		if (beginRaiseResponse == null) {
			//马上退出游戏
			GameMusicManager.getInstance().playGameEffect(gameId, "speak_unrob", currentUser.getGender());
		} else {
			//还在游戏中退出游戏
			GameMusicManager.getInstance().playGameEffect(gameId, "speak_fold", currentUser.getGender());
		}
	}

    @Override
    public void onReset() {
        foldedUserIds.clear();
    }

    @Override
    public boolean hasBet(String uid) {
        // Null-safe: while there is no bet map, every uid counts as not having bet. Keys are user
        // ids as strings, so callers convert with String.valueOf.
        return betInfoMap != null && betInfoMap.containsKey(uid);
    }

    public void markFolded(int userId) {
        foldedUserIds.add(userId);
    }

    /**
     * Delivered by EventBus on the main thread, so the view calls below run on the UI thread. A
     * null action or a missing fold response is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserFoldResponse(FoldAction action) {
        LogUtil.d("onUserFoldResponse fromUserId=");
        if (action == null || action.getFoldResponse() == null) {
            return;
        }
        FoldResponse response = action.getFoldResponse();
        // Recorded before the raise-round check, so onShowResult skips this seat even when
        // beginRaiseResponse is not set.
        markFolded(response.getFromUserId());
        if (beginRaiseResponse != null) {
            // An owner fold does not touch mul. It calls setSeatActive with pos -1 and passes true
            // only when the owner is also the raiser.
            if (response.getFromUserId() == roomOwnerId) {
                if (getView() != null) {
                    getView().setSeatActive(raiseUserId == roomOwnerId, -1);
                }
            } else {
                Map<String, Integer> mul = beginRaiseResponse.getMul();
                if (mul != null) {
                    // Writes -1 into the response's own map, so the marker persists and onBetStart
                    // later treats this user as folded. Example: user 42 folds and mul gains the
                    // entry "42" to -1.
                    mul.put(String.valueOf(response.getFromUserId()), -1);
                    if (getView() != null) {
                        refreshView(bettingResponses, betInfoMap, resultItems, cardInfoMap);
                    }
                }
            }
        }
        // The current user's own fold plays no speech here. Other users' folds play the fold
        // effect with the value resolveSeat returns for that user.
        if (response.getFromUserId() != currentUser.getUserId()) {
            GameMusicManager.getInstance().playGameEffect(gameId, "speak_fold",
                    resolveSeat(response.getFromUserId(), roomOwnerId, seatUsers));
        }
    }

	@Override
	public void onBetStart() {
		if (getView() != null) {
			// The pos passed to updateSeatView is the index in seatUsers. Seats with no bet info
			// and the raiser's seat are skipped.
			for (int i = 0; i < seatUsers.size(); i++) {
				SeatUser seatUser = seatUsers.get(i);
				if (betInfoMap.get(String.valueOf(seatUser.getUserId())) != null && seatUser.getUserId() != raiseUserId) {
					if (beginRaiseResponse != null && beginRaiseResponse.getMul() != null) {
						// A -1 multiplier, written by onUserFoldResponse, means the user folded,
						// so the fold is recorded instead of the seat being refreshed. When mul is
						// null, nothing happens for any seat.
						if (beginRaiseResponse.getMul().get(String.valueOf(seatUser.getUserId())) != -1) {
							getView().updateSeatView(seatUser.getUserId() == currentUser.getUserId(), i, seatUser.getUserId(), false, calcRaiseLimit());
						} else {
							markFolded(seatUser.getUserId());
						}
					}
				}
			}
			// Bet buttons go to the owner seat only when someone else raised. The show flag is
			// true only when characterType is PLAYER.
			if (roomOwnerId != raiseUserId) {
				getView().setBetButtons(characterType == UserLiveCharacterType.PLAYER, roomOwnerId, calcRaiseLimit());
			}
		}
	}

    @Override
    protected int calcRaiseLimit() {
        int limit = 25;
        if (UserManager.getInstance().getUserAccount() != null) {
            long diamondNum = UserManager.getInstance().getUserAccount().getDiamondCurrNum();
            if (multiplier * betLower > diamondNum) {
                limit = 0;
            } else if (multiplier * betLower * 2 > diamondNum) {
                limit = 1;
            } else if (multiplier * betLower * 5 > diamondNum) {
                limit = 5;
            } else if (multiplier * betLower * 10 > diamondNum) {
                limit = 10;
            } else if (multiplier * betLower * 10 <= diamondNum) {
                limit = 25;
            }
        }
        return limit;
    }

    /**
     * Each call handles one index of resultSeatUsers and advances resultRound. A seat that is not
     * the raiser, has not folded and has bet gets its cards shown, and the next step is posted
     * after 2500 ms. Any other seat, including a null one, is skipped by recursing at once, and
     * the raiser's index is saved in selectedIndex. Example with seats A, raiser, B: A is shown;
     * 2500 ms later the raiser is noted and B is shown; 2500 ms later the banker phase runs.
     */
    @Override
    protected void onShowResult(GameResultResponse gameResult, SparseArray<BullResultItem> resultItems, SparseIntArray ownerCoin, SparseIntArray userCoin) {
        // 用户展示
        if (resultRound < resultSeatUsers.size()) {
            SeatUser seatUser = resultSeatUsers.get(resultRound);
            if (seatUser != null) {
                if (seatUser.getUserId() != raiseUserId && !foldedUserIds.contains(seatUser.getUserId()) && hasBet(String.valueOf(seatUser.getUserId()))) {
                    showCardDetail(resultItems, seatUser);
                    // The delay paces the reveal. ResultStepRunnable calls animateNextResult,
                    // which re-enters this method with resultRound already advanced by the next
                    // line.
                    handler.postDelayed(ResultStepRunnable.newInstance(this, gameResult, resultItems, ownerCoin, userCoin), 2500);
					resultRound++;
                } else if (seatUser.getUserId() == raiseUserId) {
                    // The raiser's cards are held back until after the banker's, and selectedIndex
                    // records where to find that seat.
                    selectedIndex = resultRound;
					resultRound++;
					onShowResult(gameResult, resultItems, ownerCoin, userCoin);
                } else {
					resultRound++;
					onShowResult(gameResult, resultItems, ownerCoin, userCoin);
                }
            } else {
				resultRound++;
				onShowResult(gameResult, resultItems, ownerCoin, userCoin);
            }
        } else {
            // 庄家展示
			if (!foldedUserIds.contains(roomOwnerId)) {
				showBankerCards();
			}
            // When the owner is the raiser, or no raiser seat was recorded, the final animation is
            // scheduled at once. Otherwise the raiser's cards follow the banker's after 2500 ms
            // through UserResultStepRunnable, provided that seat is non-null, unfolded and has
            // bet.
            if (roomOwnerId != raiseUserId && selectedIndex != -1) {
                SeatUser seatUser = resultSeatUsers.get(selectedIndex);
                if (seatUser != null && !foldedUserIds.contains(seatUser.getUserId()) && hasBet(String.valueOf(seatUser.getUserId()))) {
                    handler.postDelayed(UserResultStepRunnable.newInstance(this, resultItems, seatUser, gameResult, ownerCoin, userCoin), 2500);
                } else {
                    scheduleResultAnimation(gameResult, resultItems, ownerCoin, userCoin);
                }
            } else {
                scheduleResultAnimation(gameResult, resultItems, ownerCoin, userCoin);
            }
        }
    }

    /**
     * Called by ResultStepRunnable to run the next reveal step. It takes a raw SparseArray and
     * passes it on unchecked to onShowResult.
     */
    final void animateNextResult(GameResultResponse gameResult, SparseArray resultItems, SparseIntArray ownerCoin, SparseIntArray userCoin) {
        onShowResult(gameResult, resultItems, ownerCoin, userCoin);
    }

    /**
     * Called by UserResultStepRunnable as the last reveal step. It shows the raiser's cards and
     * then schedules the closing result animation.
     */
    final void animateUserResult(SparseArray resultItems, SeatUser seatUser, GameResultResponse gameResult, SparseIntArray ownerCoin, SparseIntArray userCoin) {
        showCardDetail(resultItems, seatUser);
        scheduleResultAnimation(gameResult, resultItems, ownerCoin, userCoin);
    }

    @Override
    protected List<BullResultItem> buildResultItems(GameResultResponse gameResult) {
        return gameResult.getJinhuaDetail();
    }

}
