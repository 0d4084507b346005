/*
 * A plain holder for one seat's snapshot, including the seat user, its bet info, a banker flag and
 * the view it is drawn in. setSeatState replaces every value in a single call. The getters return
 * the stored references as given, so changes made through them reach the caller's objects. Before
 * the first setSeatState, the object getters return null and isBanker returns false.
 */
package com.lorrarex.kratos.game.happyBull;

import android.util.SparseArray;
import android.view.View;

import com.lorrarex.kratos.data.BullResultItem;
import com.lorrarex.kratos.data.api.socket.request.HappyBullBetInfo;
import com.lorrarex.kratos.data.api.socket.response.BeginRaiseResponse;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;

public class HappyBullSeatState {
  private BeginRaiseResponse raiseResponse;
  private SeatUser seatUser;
  private HappyBullBetInfo betInfo;
  private SparseArray<String> nameMap;
  private boolean isBanker;
  private SparseArray<BullResultItem> resultItems;
  private View view;

  public void setSeatState(SeatUser seatUser, HappyBullBetInfo betInfo,
      SparseArray<String> nameMap, boolean isBanker, BeginRaiseResponse raiseResponse,
      SparseArray<BullResultItem> resultItems, View view){
    this.seatUser = seatUser;
    this.betInfo = betInfo;
    this.nameMap = nameMap;
    this.isBanker = isBanker;
    this.raiseResponse = raiseResponse;
    this.resultItems = resultItems;
    this.view = view;
  }

  public SeatUser getSeatUser() {
    return seatUser;
  }

  public HappyBullBetInfo getBetInfo() {
    return betInfo;
  }

  public SparseArray<String> getNameMap() {
    return nameMap;
  }

  public boolean isBanker() {
    return isBanker;
  }

  public BeginRaiseResponse getRaiseResponse() {
    return raiseResponse;
  }

  public SparseArray<BullResultItem> getResultItems() {
    return resultItems;
  }

  public View getView() {
    return view;
  }
}
