/*
 * Stream predicate that keeps EmojiListPresenter.EmojiShowType values matching the code number
 * fixed at creation; each element is cast and compared through EmojiShowType.matchesCodeNum.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Predicate;

final class EmojiShowTypeFilter implements Predicate {
    private final int codeNum;

    private EmojiShowTypeFilter(int codeNum) {
        this.codeNum = codeNum;
    }

    public static Predicate create(int codeNum) {
        return new EmojiShowTypeFilter(codeNum);
    }

    private static Predicate newInstance(int codeNum) {
        return new EmojiShowTypeFilter(codeNum);
    }

    @Override
    public boolean test(Object o) {
        return EmojiListPresenter.EmojiShowType.matchesCodeNum(codeNum, (EmojiListPresenter.EmojiShowType) o);
    }
}
