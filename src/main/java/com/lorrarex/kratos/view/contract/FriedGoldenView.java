package com.lorrarex.kratos.view.contract;

import com.lorrarex.kratos.game.friedGolden.FriedGoldenView02;

/**
 * Adds no members; all methods come from FriedGoldenView02.
 */
public interface FriedGoldenView extends FriedGoldenView02 {
}
