/*
 * Runnable that keeps a fragment and three lists and, when run, passes them in that order to the
 * fragment's showItems.
 */
package com.lorrarex.kratos.view.fragment;

import java.util.List;

final class SearchOtherWaysRunnable implements Runnable {
  private final SearchFriendsByOtherWaysFragment fragment;
  /**
   * Only the list reference is stored, not a copy, so changes made to the list after creation are
   * seen when the runnable runs.
   */
  private final List friendList;
  private final List groupList;
  private final List tagList;

  private SearchOtherWaysRunnable(SearchFriendsByOtherWaysFragment fragment, List friendList,
      List groupList, List tagList) {
    this.fragment = fragment;
    this.friendList = friendList;
    this.groupList = groupList;
    this.tagList = tagList;
  }

  @Override public void run() {
    // Friend, group and tag lists go in that order; swapping arguments in create would swap them
    // here too, since all three are raw List.
    fragment.showItems(friendList, groupList, tagList);
  }

  public static Runnable create(SearchFriendsByOtherWaysFragment fragment, List friendList,
      List groupList, List tagList) {
    return new SearchOtherWaysRunnable(fragment, friendList, groupList, tagList);
  }

  private static Runnable newInstance(SearchFriendsByOtherWaysFragment fragment, List friendList,
      List groupList, List tagList) {
    return new SearchOtherWaysRunnable(fragment, friendList, groupList, tagList);
  }
}
