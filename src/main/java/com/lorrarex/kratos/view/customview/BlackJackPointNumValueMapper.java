package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.game.blackJack.PokerCard;

/**
 * Stateless singleton that maps a card to its value via mapCardValue.
 */
final class BlackJackPointNumValueMapper implements com.a.a.a.e {
  private static final BlackJackPointNumValueMapper instance = new BlackJackPointNumValueMapper();

  private BlackJackPointNumValueMapper() {}

  public static com.a.a.a.e getInstance() {
    return instance;
  }

  @Override
  public Object apply(Object value) {
    PokerCard data = (com.lorrarex.kratos.game.blackJack.PokerCard) value;
    return BlackJackPointNumView.mapCardValue(data);
  }
}
