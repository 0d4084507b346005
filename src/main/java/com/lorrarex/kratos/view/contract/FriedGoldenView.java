package com.lorrarex.kratos.view.contract;


/**
 * Adds no members; all methods come from game.friedGolden.FriedGoldenView.
 */
public interface FriedGoldenView extends com.lorrarex.kratos.game.friedGolden.FriedGoldenView {
}
